package com.miletia.android.unicornpro.di;

import com.miletia.android.unicornpro.core.ILicenseManager;
import com.miletia.android.unicornpro.utils.App;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hands the managers of the app's core Context to injected activities. App.core is set in
 * AppImpl.onCreate, before any activity is created.
 */
@Module
@InstallIn(ActivityComponent.class)
public final class ManagerModule {
  private ManagerModule() {
  }

  @Provides
  static ILicenseManager provideLicenseManager() {
    return App.getCore().getLicenseManager();
  }
}
