/*
 * Declares the binding type for the filtering_node_view layout. It exposes the path and contents
 * LinearLayouts and holds five bindable values: first, last, title, description and node type.
 * Their setters are abstract, so a subclass decides how a change reaches the views. Static inflate
 * and bind methods create or attach an instance for that layout, and the shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.miletia.android.unicornpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miletia.android.unicornpro.R;
import com.miletia.android.unicornpro.ui.filteringlog.detail.views.FilteringNodeView;

public abstract class FilteringNodeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentsLayout;

  @NonNull
  public final LinearLayout pathLayout;

  /**
   * Boxed so it can hold null; getIsFirst hands back whatever is stored, null included, with no
   * default applied here.
   */
  @Bindable
  protected Boolean mIsFirst;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected FilteringNodeView.Type mType;

  /**
   * Receives the two layouts already located in the inflated view tree; a caller must pass them in
   * this order, contents before path.
   */
  protected FilteringNodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentsLayout, LinearLayout pathLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentsLayout = contentsLayout;
    this.pathLayout = pathLayout;
  }

  /**
   * Abstract, so storing the value in mIsFirst and any view update fall to the subclass;
   * getIsFirst only reads the field.
   */
  public abstract void setIsFirst(@Nullable Boolean isFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setType(@Nullable FilteringNodeView.Type type);

  @Nullable
  public FilteringNodeView.Type getType() {
    return mType;
  }

  @NonNull
  public static FilteringNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates filtering_node_view under the given parent, attaching it only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FilteringNodeViewBinding>inflateInternal(inflater, R.layout.filtering_node_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilteringNodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteringNodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout with no parent and no attach, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FilteringNodeViewBinding>inflateInternal(inflater, R.layout.filtering_node_view, null, false, component);
  }

  public static FilteringNodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilteringNodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of inflating a new one; the cast assumes the
    // view comes from filtering_node_view.
    return (FilteringNodeViewBinding)bind(component, view, R.layout.filtering_node_view);
  }
}
