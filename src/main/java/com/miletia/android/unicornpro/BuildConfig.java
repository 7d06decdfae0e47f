package com.miletia.android.unicornpro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.miletia.android.unicornpro";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.30.467";

  public static final int VERSION_CODE = 380;
}
