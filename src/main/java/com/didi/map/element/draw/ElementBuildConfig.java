/*
 * Build constants for the draw module: a release build with debug and test flags off, plus a POI
 * service URL. Being static final primitives and strings, they are inlined into any code that
 * reads them, so changing one needs that code recompiled.
 */
package com.didi.map.element.draw;

public final class ElementBuildConfig {
  public static final String APPLICATION_ID = "com.didi.map.element.draw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.0.17";
  public static final boolean DEBUG = false;
  public static final boolean IS_TEST = false;
  public static final String POI_SERVICE_URL = "https://poi.map.example/poiservice";
}
