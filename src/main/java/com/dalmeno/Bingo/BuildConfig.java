package com.dalmeno.Bingo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalmeno.Bingo";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.22";
  public static final int VERSION_CODE = 23;
}
