/*
 * Compile-time build constants for this library: release build type, version code 1, name 1.0, and
 * debug off.
 */
package com.didi.commoninterfacelib;

public final class BuildInfo {

    public static final String  buildType          = "release";

    public static final int     buildVersionCode   = 1;

    public static final String  versionName        = "1.0";

    public static final boolean debugFlag          = false;

    public static final String  suffix             = "";

    public static final String  libraryPackage     = "com.didi.commoninterfacelib";

}
