/*
 * Holds the fixed names, base addresses and file-name formats of the mait config service, and
 * builds the config download address from an app id, an Android version and a load type.
 * getConfigUrl picks one of three file-name formats by loadType and prefixes the formatted name
 * with CONFIG_URL. The other getters return constants.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

public class MaitConfigUrls {
    public static final String MAIT_NAME = "mait";
    public static final String MAIT_DIR = "mait";
    public static final String LAZY = "lazy";
    public static final String NORMAL = "normal";
    public static final String PREVIEW = "preview";
    public static final String CONFIG_FILE_NAME = "config.json";
    public static final String STAR_BASE_URL = "https://portal.example";
    public static final String STAR_HOST = STAR_BASE_URL;
    public static final String PACKAGES_DIR = "packages";
    public static final String PUBLIC_URLS_URL = STAR_BASE_URL + "/upload/getPublicUrls.node";
    public static final String UPLOAD_URL = PUBLIC_URLS_URL;
    public static final String CONFIG_BASE_URL = "https://static.example/mait/config/";
    public static final String CONFIG_URL = CONFIG_BASE_URL;
    public static final String PACKAGES_PATH = "packages";
    /**
     * The two %s slots take the app id and then the version suffix, so appId "demo" with suffix
     * "_5.2" gives mait_demo_android_5.2.json.
     */
    public static final String FILE_FORMAT = MAIT_NAME + "_" + "%s" + "_android" + "%s" + ".json";
    /**
     * Same slots as FILE_FORMAT with a _stable ending, so "demo" and "_5.2" give
     * mait_demo_android_5.2_stable.json.
     */
    public static final String STABLE_FILE_FORMAT = MAIT_NAME + "_" + "%s" + "_android" + "%s" + "_stable" + ".json";
    /**
     * Preview names carry no Android version: appId "demo" gives mait_demo_preview.json.
     */
    public static final String PREVIEW_FILE_FORMAT = MAIT_NAME + "_" + "%s" + "_" + PREVIEW + ".json";
    public static final String SUCCESS_SUFFIX = ".SUCCESS";
    public static String getUploadUrl(int type) {
        return PUBLIC_URLS_URL;
    }

    public static String getConfigUrl(String appId, String androidVersion, int loadType, int curDebugType) {
        // An empty or null androidVersion leaves the suffix empty, so FILE_FORMAT yields
        // mait_demo_android.json and no dangling underscore appears.
        String version = "";
        if (!TextUtils.isEmpty(androidVersion)) {
            version = "_" + androidVersion;
        }
        // loadType 2 selects the stable name and 3 the preview name. Every other value falls
        // through to the plain FILE_FORMAT name.
        switch (loadType) {
            case 2:
                return CONFIG_URL + String.format(STABLE_FILE_FORMAT, appId, version);
            case 3:
                return CONFIG_URL + String.format(PREVIEW_FILE_FORMAT, appId);
            default:
                return CONFIG_URL + String.format(FILE_FORMAT, appId, version);
        }
    }

    public static String getPackagesPath(int type) {
        return PACKAGES_PATH;
    }

    public static String getStarHost(int type) {
        return STAR_HOST;
    }
}
