package com.cysara.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cysara.android.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionApp";
  public static final int VERSION_CODE = 139;
  public static final String VERSION_NAME = "2.9.3";
  public static final String domain = "https://api2.herdapp.example";
  public static final String FLAVOR_package = "production";
  public static final String FLAVOR_domain = "app";
}
