package com.jalravex.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.jalravex.common";

  public static final String BUILD_TYPE = "release";

  public static final boolean IS_SHOW_LOG = false;
}
