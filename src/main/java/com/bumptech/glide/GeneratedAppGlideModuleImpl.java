package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.miletia.android.unicornpro.context.Glides;

import java.util.Collections;
import java.util.Set;

/**
 * The Glide generated holder of the app's {@link Glides} module. Glide finds this class by name
 * when it first starts, and hands the module's options and components on to it.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final Glides appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new Glides();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
