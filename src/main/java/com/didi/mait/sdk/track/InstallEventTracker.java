/*
 * Records SDK lifecycle events for one app: init, local install, remote install, load and
 * relaunch. Each method fills a fresh parameter map under the KEY_ constants and first hands it to
 * the listener registered for the app id in EventDispatcher. It then passes the same map instance
 * to OmegaSDK.trackEvent, so a listener that changes the map changes what is tracked. The class
 * holds no state of its own.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class InstallEventTracker {
    //init
    public static final String EVENT_INIT = "tech_mait_sdk_init";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";

    //localInstall
    public static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_TIME_COST = "time_cost";
    //remoteInstall
    public static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";
    public static final String KEY_ENV = "env";
    public static final String KEY_IS_MANDATORY = "is_mandatory";

    //load
    public static final String EVENT_LOAD = "tech_mait_sdk_load";
    public static final String KEY_URL = "url";
    public static final String KEY_IS_SUCCEED = "is_succeed";

    //relaunch
    public static final String EVENT_RELAUNCH = "tech_mait_sdk_relaunch";

    //sdk
    public static final String EVENT_SDK = "tech_mait_sdk";

    public static void trackInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);

        // The listener runs on the caller's thread before OmegaSDK receives the map, so a slow
        // listener delays the tracking call.
        EventDispatcher.dispatch(appId, EVENT_INIT, params);
        OmegaSDK.trackEvent(EVENT_INIT, params);
    }

    public static void trackLocalInstall(String appId, String assetsDir,
                                         boolean isLastAppCrash,
                                         BundleConfig oldConfig,
                                         BundleConfig curConfig,
                                         int errorCode, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_ASSETS_DIR, assetsDir);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_ERROR_CODE, errorCode);
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // cur_config falls back to oldConfig when curConfig is null. String.valueOf turns a config
        // that is still null into the text "null" instead of throwing.
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatch(appId, EVENT_LOCAL_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    /**
     * Same shape as trackLocalInstall, with the environment value and the mandatory flag of the
     * new config added and the assets directory left out.
     */
    public static void trackRemoteInstall(String appId, String appVersion,
                                          BundleConfig oldConfig,
                                          BundleConfig curConfig,
                                          int env, int errorCode, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_ENV, env);
        params.put(KEY_ERROR_CODE, errorCode);
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // Without a new config the event reports is_mandatory false, even when oldConfig exists.
        params.put(KEY_IS_MANDATORY, curConfig != null ? curConfig.isMandatory : false);
        params.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatch(appId, EVENT_REMOTE_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }

    public static void trackLoad(String appId, String url, boolean isLastAppCrash, boolean isSucceed, long timeCost) {
        // A null or empty url ends the call before any map is built, so neither the listener nor
        // OmegaSDK sees this load.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_URL, url);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_IS_SUCCEED, isSucceed);
        params.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatch(appId, EVENT_LOAD, params);
        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    public static void trackRelaunch(String appId) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);

        EventDispatcher.dispatch(appId, EVENT_RELAUNCH, params);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }
}
