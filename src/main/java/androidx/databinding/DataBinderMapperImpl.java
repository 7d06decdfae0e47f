package androidx.databinding;

/**
 * Generated mapper that DataBindingUtil instantiates. It merges the app's own mapper, which in turn
 * names the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miletia.android.unicornpro.DataBinderMapperImpl());
  }
}
