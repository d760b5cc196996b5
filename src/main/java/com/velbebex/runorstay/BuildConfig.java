package com.velbebex.runorstay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.runorstay.dating";
  public static final String BUILD_TYPE = "release";
  public static final int    VERSION_CODE = 17;
  public static final String VERSION_NAME = "2.5";
}
