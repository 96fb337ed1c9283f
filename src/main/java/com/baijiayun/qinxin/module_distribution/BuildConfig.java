package com.baijiayun.qinxin.module_distribution;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.baijiayun.qinxin.module_distribution";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.10";
  public static final String BASE_URL = "https://admin.school.example/";
  public static final String BASE_H5_URL = "https://wap.school.example/";
  public static final String PACKAGE = "com.baijiayun.qinxin";
}
