/*
 * Declares the method the activity component uses to inject a LogInActivity.
 */
package com.miletia.android.unicornpro.ui.login;

public interface LogInActivity_GeneratedInjector {
  void injectLogInActivity(LogInActivity logInActivity);
}
