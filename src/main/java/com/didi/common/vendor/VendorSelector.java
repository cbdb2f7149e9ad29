/*
 * Picks which MapVendor a map component should use, based mainly on the host app's package name as
 * read through SafeCollector, with some branches deciding by Apollo toggles. selectVendor walks an
 * ordered if/else chain of package constants, and the first match decides. Unmatched packages, and
 * the provider package when its toggle is off, fall back to the caller's requested vendor, or to
 * DIDI when that is null. The other static methods read Apollo toggles by the private key
 * constants at the bottom and hold no state of their own.
 */
package com.didi.common.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class VendorSelector {

    public static MapVendor selectVendor(MapVendor vendor, Context context) {
        // A null context or application context leaves the name empty, so no branch matches and
        // the fallback at the end decides.
        String packageName = "";
        if (context != null) {
            if (context.getApplicationContext() != null) {
                packageName = SafeCollector.getPackageName(context.getApplicationContext());
            }
        }

        // For the passenger package only an explicit GOOGLE request is kept; DMAP_ONLY and every
        // other value, null included, give DIDI.
        if (packageName.equals(psngerPackage)) {//乘客
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(gsuiPackage)) {
            // The gsui package ignores the requested vendor and picks TENCENT or DIDI from the
            // newMapTypeToggleKey toggle alone.
            Toggle newMapAb = com.didichuxing.apollo.sdk.Apollo.getToggle(newMapTypeToggleKey);
            if (newMapAb.isEnabled()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (providerPackage.equals(packageName)) {
            Toggle sofaDriverMapToggle = com.didichuxing.apollo.sdk.Apollo.getToggle(sofaDriverMapKey);
            // When this toggle is off the branch returns nothing, so control drops to the
            // requested-vendor fallback at the end.
            if (sofaDriverMapToggle.isEnabled()) return MapVendor.DIDI;
        } else if (app99PaxPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (app99DriverPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (gsuiTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (gsuiJpPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (gsuiHkPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (demoPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (demoTwPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoJpPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoHkPackage.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (globalDriverPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (demoGlobalPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (globalDriverAuPackage.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.contains(didiGlobalName)) {
            return MapVendor.GOOGLE;
        } else if (sharetrackPackage.equals(packageName)) {
            return MapVendor.DIDI;
        }

        // Reached for unmatched packages and for the provider package with its toggle off.
        if (vendor == null) {
            return MapVendor.DIDI;
        } else {
            return vendor;
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The toggle is looked up on each call; nothing is cached here.
     */
    public static boolean isMapTypeToggleEnabled() {
        return com.didichuxing.apollo.sdk.Apollo.getToggle(mapTypeToggleKey).isEnabled();
    }

    /**
     * Returns the NAVI_FEATURE experiment parameter while the toggle is on, defaulting to the
     * empty string, and the empty string when the toggle is off.
     */
    public static String getNaviFeature() {
        Toggle toggle = com.didichuxing.apollo.sdk.Apollo.getToggle(naviFeatureToggleKey);
        if (toggle.isEnabled()) {
            return toggle.getExperiment().getParam(naviFeatureKey, "");
        }
        return "";
    }

    /**
     * A null context returns false at once, and only the passenger package can give true.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context ctx) {
        if (ctx == null) {
            return false;
        }
        String packageName = "";
        if (ctx != null) {
            if (ctx.getApplicationContext() != null) {
                packageName = SafeCollector.getPackageName(ctx.getApplicationContext());
            }
        }

        if (packageName.equals(psngerPackage)) {//乘客
            return com.didichuxing.apollo.sdk.Apollo.getToggle(hawaiiGoogleTileToggleKey, true).isEnabled();
        }
        return false;
    }

    /**
     * Toggle keys and package names used by the methods above; package constants are compared
     * exactly, except didiGlobalName, which is matched as a substring.
     */
    private static final String mapTypeToggleKey = "didimap_android_map_type_toggle";
    private static final String psgerNewMaptypeToggleKey = "didimap_android_psger_new_maptype_toggle";
    private static final String passengerMaptypeToggleKey = "didimap_android_passenger_maptype_toggle";
    private static final String mapTypeKey = "map_type";
    //乘客
    private static final String psngerPackage = "com.sdu.didi.psnger";
    private static final String providerPackage = "com.didichuxing.provider";
    //司机新地图类型key
    private static final String newMapTypeToggleKey = "didimap_android_new_map_type_toggle";
    private static final String gsuiPackage = "com.sdu.didi.gsui";
    //99叫车乘客
    private static final String app99PaxPackage = "com.app99.pax";
    private static final String demoPackage = "com.didichuxing.map.maprouter.demo";
    //99叫车司机
    private static final String app99DriverPackage = "com.app99.driver";
    //司机台湾版
    private static final String gsuiTwPackage = "com.sdu.didi.gsui.tw";
    //海外版司机
    private static final String gsuiJpPackage = "com.sdu.didi.gsui.jp";
    private static final String gsuiHkPackage = "com.sdu.didi.gsui.hk";
    private static final String demoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    private static final String demoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    private static final String demoHkPackage = "com.didichuxing.map.maprouter.demo.hk";

    private static final String sofaDriverMapKey = "sofa_driver_didi_map";
    private static final String naviFeatureToggleKey = "didimap_android_hwi_navi_feature_toggle";
    private static final String naviFeatureKey = "NAVI_FEATURE";
    private static final String naviBobaoToggleKey = "didimap_android_hwi_navi_bobao_toggle";
    private static final String globalDriverPackage = "com.didiglobal.driver";
    private static final String globalDriverAuPackage = "com.didiglobal.driver.au";
    private static final String demoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    private static final String didiGlobalName = "didiglobal";
    private static final String tencentName = "tencent";
    private static final String didiPrefix = "didi";
    //乘客google tile显示配置
    private static final String hawaiiGoogleTileToggleKey = "hawaii_show_google_tile_toggle";
    //sharetrack
    private static final String sharetrackPackage = "com.didi.sharetrack";
}
