/*
 * Declares the method SingletonC uses to inject an AppImpl instance.
 */
package com.miletia.android.unicornpro.utils;

public interface AppImpl_GeneratedInjector {
  void injectAppImpl(AppImpl appImpl);
}
