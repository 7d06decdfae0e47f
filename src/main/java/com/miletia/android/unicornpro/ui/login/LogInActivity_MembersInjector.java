/*
 * Injects a LogInActivity by taking an ILicenseManager from a provider and writing it into the
 * activity's licenseManager field. create wraps the provider, and injectMembers asks the provider
 * for a value on every call.
 */
package com.miletia.android.unicornpro.ui.login;

import com.miletia.android.unicornpro.core.ILicenseManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogInActivity_MembersInjector implements MembersInjector<LogInActivity> {
  private final Provider<ILicenseManager> licenseManagerProvider;

  private LogInActivity_MembersInjector(Provider<ILicenseManager> licenseManagerProvider) {
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public void injectMembers(LogInActivity instance) {
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static MembersInjector<LogInActivity> create(
      Provider<ILicenseManager> licenseManagerProvider) {
    return new LogInActivity_MembersInjector(licenseManagerProvider);
  }

  /**
   * Static, so a caller that already holds an ILicenseManager can set the field without an
   * injector instance; the field therefore cannot be private.
   */
  public static void injectLicenseManager(LogInActivity instance,
      ILicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
