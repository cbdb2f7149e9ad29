/*
 * Sends mait SDK statistics to a stat endpoint as fire-and-forget HTTP POSTs. Each report method
 * first puts its event-specific fields into an attrs map and serializes it to a JSON string. It
 * then takes the common envelope from buildParams (tracker name, platform, "android", event name),
 * stores the attrs string under "attrs" and passes the envelope to send. send serializes the
 * envelope again, so attrs reaches the server as a JSON string nested inside the outer JSON
 * object. The class keeps no mutable state, and every call builds its own maps.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;
import android.util.Log;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MaitStatReporter {
    // environment
    public static final String TRACKER_ID = "mait_tracker";
    private static final String KEY_PN = "pn"; // TRACKER_NAME
    private static final String KEY_UA = "ua"; // Mait.PLATFORM
    private static final String KEY_OT = "ot"; // android
    private static final String KEY_EVENT = "e"; // "tech_xxx"

    // event
    private static final String EVENT_SDK = "tech_mait_sdk";
    private static final String EVENT_CUR_CONFIG = "tech_mait_sdk_cur_config";
    private static final String EVENT_INIT = "tech_mait_sdk_init";
    private static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    private static final String EVENT_REMOTE_DOWNLOAD = "tech_mait_sdk_remote_download";
    private static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";
    private static final String EVENT_LOAD = "tech_mait_sdk_load";
    private static final String EVENT_MODULE_DOWNLOAD = "tech_mait_sdk_module_download";
    private static final String EVENT_MODULE_INSTALL = "tech_mait_sdk_module_install";
    private static final String EVENT_MODULE_CANCEL_INSTALL = "tech_mait_sdk_module_cancel_install";

    // params
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";
    private static final String KEY_MODULES = "modules";
    private static final String KEY_STATUS = "status";
    private static final String KEY_URL = "url"; // non attrs
    private static final String KEY_ATTRS = "attrs";

    // common fixed values
    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_FAILED = -1; // < 0

    public static final String STAR_BASE_URL = "https://portal.example";
    public static final String STAR_HOST = STAR_BASE_URL;
    public static final String TRACKER_NAME = "mait_tracker";
    private static final String STAT_URL = STAR_HOST + "/golden/stat";
    private static final String STAT_ENDPOINT = STAT_URL;


    private static String getStarUrl(int curDebugType) {
        return STAR_HOST;
    }

    /**
     * The setting "mait.stat.url" points the reports elsewhere, e.g. at a server on this machine.
     */
    private static String getStatUrl(int curDebugType) {
        return System.getProperty("mait.stat.url", STAT_ENDPOINT);
    }

    private static String getTrackerName(int curDebugType) {
        return TRACKER_NAME;
    }

    /**
     * A fresh Gson serializes each object. Any exception yields an empty string, so a failed attrs
     * map is sent as attrs "" and a failed envelope becomes an empty request body.
     */
    private static String toJson(Object object) {
        String json = "";
        try {
            json = new Gson().toJson(object);
        } catch (Exception e) {
            // ignore
        }
        return json;
    }

    /**
     * Every request gets a JSON content type and a referer set to the portal host.
     */
    private static Map<String, String> buildHeaders(int curDebugType) {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/json");
        header.put("referer", getStarUrl(curDebugType));
        return header;
    }

    /**
     * POSTs the envelope as JSON with buildHeaders to getStatUrl, on a thread of its own. A failed
     * send is logged and dropped.
     */
    private static void send(Map<String, Object> params, int curDebugType) {
        // The body, headers and url are computed on the caller's thread, so a later change to the
        // params map does not affect what is posted.
        final byte[] body = toJson(params).getBytes(StandardCharsets.UTF_8);
        final Map<String, String> headers = buildHeaders(curDebugType);
        final String url = getStatUrl(curDebugType);
        // Each report starts its own thread named mait-stat. Nothing waits for it or limits how
        // many run at once.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // Reading the response code makes the connection complete the exchange. The
                // returned status value is discarded.
                connection.getResponseCode();
            } catch (IOException e) {
                Log.w("MaitStatReporter", "stat not sent", e);
            } finally {
                // connection stays null if the URL constructor or openConnection throws, which is
                // why it is checked before disconnect.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "mait-stat").start();
    }

    /**
     * A new mutable map is returned on each call because every report adds attrs to it, and
     * reportLoad also adds url.
     */
    private static Map<String, Object> buildParams(String eventName, int curDebugType) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PN, getTrackerName(curDebugType));
        params.put(KEY_UA, Mait.PLATFORM);
        params.put(KEY_OT, "android");
        params.put(KEY_EVENT, eventName);
        return params;
    }

    /**
     * Joins each module as id:version with commas. For example, modules 7 with "1.0" and 9 with
     * "2.1" build "7:1.0,9:2.1,", and the trailing comma is then cut to give "7:1.0,9:2.1". A null
     * config, a null module list or an empty list gives "".
     */
    public static String modulesToString(BundleConfig config) {
        String modulesStr = "";
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                modulesStr += (module.id + ":" + module.version + ",");
            }
        }
        // The emptiness check keeps substring from running on "" with an end index of -1.
        if (!TextUtils.isEmpty(modulesStr)) {
            modulesStr = modulesStr.substring(0, modulesStr.length() - 1);
        }
        return modulesStr;
    }

    // 组装初始化统计参数
    public static void reportInit(String appId, String nativeVersion, int costTime, int curDebugType) {
        // The init event carries only the app id and the native version in attrs.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_INIT, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装assets安装统计参数
    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig, int statusCode, int costTime, int curDebugType) {
        // Status -100 and -101 return before anything is built, so those local installs never
        // reach the stat server.
        if (statusCode == -100
                || statusCode == -101) {
            // 特殊处理
            return;
        }

        // The new config, when present, replaces oldConfig, so static_version reports the version
        // in use after the install. With both configs null it is "".
        if (curConfig != null) {
            oldConfig = curConfig;
        }
        String staticVersion = oldConfig != null ? oldConfig.version : "";

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        attrsMap.put(KEY_STATUS, statusCode);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_LOCAL_INSTALL, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    /**
     * The status comes from the config alone: a non-null config reports 0, and a null one reports
     * -1 with an empty static_version and an empty modules string.
     */
    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig config, int costTime, int curDebugType) {
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        attrsMap.put(KEY_MODULES, modulesToString(config));
        attrsMap.put(KEY_STATUS, config != null ? STATUS_SUCCESS : STATUS_FAILED);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_REMOTE_DOWNLOAD, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装远程安装统计参数
    public static void reportRemoteInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig, int statusCode, int costTime, int curDebugType) {
        // Status -121 returns without sending, in the same way that reportLocalInstall skips its
        // two codes.
        if (statusCode == -121) {
            // 特殊处理
            return;
        }
        if (curConfig != null) {
            oldConfig = curConfig;
        }
        String staticVersion = oldConfig != null ? oldConfig.version : "";

        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, staticVersion);
        // Modules are listed from the chosen config, so after the replacement they describe
        // curConfig rather than the old one.
        attrsMap.put(KEY_MODULES, modulesToString(oldConfig));
        attrsMap.put(KEY_STATUS, statusCode);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_REMOTE_INSTALL, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装当前配置统计参数
    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig config, int costTime, int curDebugType) {
        // Reports only which static version is current. A null config sends an empty version.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_CUR_CONFIG, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装加载模块统计参数
    public static void reportLoad(String appId, String nativeVersion, BundleConfig config, String url, BundleConfig.Module module, int costTime, int curDebugType) {
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        // A missing module sends id 0, an empty version and status -1. A present module reports
        // status 0.
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrsMap.put(KEY_STATUS, module != null ? STATUS_SUCCESS : STATUS_FAILED);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_LOAD, curDebugType);
        // url sits at the top level of the envelope rather than inside the attrs JSON string.
        params.put(KEY_URL, url);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装模块安装统计参数
    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int statusCode, int costTime, int curDebugType) {
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        // The caller's status code is sent unchanged here, unlike the load and module download
        // reports, which map to 0 or -1.
        attrsMap.put(KEY_STATUS, statusCode);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_MODULE_INSTALL, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装模块下载统计参数
    public static void reportModuleDownload(String appId, String nativeVersion, String version, BundleConfig.Module module, boolean isSuccess, int costTime, int curDebugType) {
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        // The static version arrives as a plain string rather than from a BundleConfig, so it may
        // be null. Gson omits null map values by default, so static_version would then be absent
        // from attrs.
        attrsMap.put(KEY_STATIC_VERSION, version);
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        // true maps to 0 and false to -1.
        attrsMap.put(KEY_STATUS, isSuccess ? STATUS_SUCCESS : STATUS_FAILED);
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_MODULE_DOWNLOAD, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

    // 组装取消模块安装统计参数
    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int costTime, int curDebugType) {
        // No status is sent for a cancelled install. The attrs hold only the app id, the two
        // versions and the module's identity.
        Map<String, Object> attrsMap = new HashMap<>();
        attrsMap.put(KEY_APP_ID, appId);
        attrsMap.put(KEY_NATIVE_VERSION, nativeVersion);
        attrsMap.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        attrsMap.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrsMap.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        String attrsJson = toJson(attrsMap);

        Map<String, Object> params = buildParams(EVENT_MODULE_CANCEL_INSTALL, curDebugType);
        params.put(KEY_ATTRS, attrsJson);
        send(params, curDebugType);
    }

}
