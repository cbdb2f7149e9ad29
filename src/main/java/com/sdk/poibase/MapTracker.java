/*
 * Collects timing and location milestones of map start-up into one shared attribute map and sends
 * them as a single Omega event named map_element_show_time. A lazily created singleton guards the
 * map with synchronized methods. Each setter keeps only the first value it receives for its key,
 * so later calls are ignored until reset clears the map. setAnnotationUpdate triggers
 * reportMapElementShow, which fills missing time keys with -1 and sends the event; eventSent stops
 * further sends until reset.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图相关性能统计utils类
 * */

public class MapTracker {
    private static MapTracker instance;

    private MapTracker() {
    }

    /**
     * Created lazily under the class lock, so every caller shares one instance and therefore one
     * attrs map.
     */
    public synchronized static MapTracker getInstance() {
        if (instance == null) {
            instance = new MapTracker();
        }

        return instance;
    }

    /**
     * The constants below are the attribute names sent in the event; each lng/lat/time group is
     * written together by a single setter.
     */
    public static final String appLaunchType = "app_launch_type";
    public static final String coldLaunchType = "cold";
    public static final String hotLaunchType = "hot";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";
    //调整mapview次数。
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String addProductidTime = "add_productid_time";
    public static final String productId = "productid";
    // 第一次定位失败的时间
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    //第一次定位回调的时间
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String mapShowTime = "map_show_time";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    //MainActivity的onstart时间。
    public static final String mainActivityOnStartTime = "mainactivity_onstart_time";
    // 启动闪屏的时间。
    public static final String splashStartTime = "splash_start_time";
    public static final String locStartTime = "loc_start_time";
    // MainActivity完成创建时间。
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    /**
     * mapfragment创建时间。
     */
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    /**
     * 发起请求的时间。
     */
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String mapVendor = "map_vendor";
    //地图 气泡ETA 展示的时间点
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    //地图 气泡ETA 展示的内容
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";

    /**
     * Values are Long clock times, Double coordinates, Integer codes or vendor numbers, or the
     * launch-type String. A -1 Integer marks a time that was never recorded before the report.
     */
    private Map<String, Object> attrs = new HashMap<>();
    /**
     * True once the event has been handed to Omega; only reset sets it back to false.
     */
    private boolean eventSent = false;

    /**
     * Records the current time under any key, including ones without a dedicated setter. Only the
     * first time for each key is stored, but every call is logged.
     */
    public synchronized void track(String key) {

        long time = System.currentTimeMillis();
        MapLogger.logInfo("Track", "%s=%s", key, time);
        if (!attrs.containsKey(key)) {
            attrs.put(key, time);
        }
    }

    public synchronized void checkAttrs() {
        if (attrs == null) {
            return;
        }
    }


    public synchronized void setAppLaunchType(String launchType) {
        // Only the first launch type is kept, together with the time it was set, so a later call
        // with "hot" cannot replace an earlier "cold" until reset.
        if (attrs.get(appLaunchType) == null) {
            attrs.put(appLaunchType, launchType);
            attrs.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void markMapCreate() {
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void markMapInitialize() {
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void markMapShow() {
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void setMapVendor(int vendor) {
        if (attrs.get(mapVendor) == null) {
            attrs.put(mapVendor, vendor);
        }
    }

    public synchronized void setLocFirstShowLocation(double lng, double lat) {
        // The lng key alone decides whether all three entries are written, so the group is either
        // stored whole or left unchanged.
        if (attrs.get(locFirstShowLng) == null) {
            attrs.put(locFirstShowLng, lng);
            attrs.put(locFirstShowLat, lat);
            attrs.put(locFirstShowTime, System.currentTimeMillis());
        }
    }


    /**
     * The request time comes from the caller rather than the clock, unlike the setters that stamp
     * System.currentTimeMillis themselves.
     */
    public synchronized void setPinRequest(double lng, double lat, long requestTime) {
        if (attrs.get(pinRequestLng) == null) {
            attrs.put(pinRequestLng, lng);
            attrs.put(pinRequestLat, lat);
            attrs.put(pinRequestTime, requestTime);
        }
    }

    public synchronized void setPinResponse(double lng, double lat, int result, long responseTime) {
        // The response lng key guards all four entries, so the first response's position, state
        // and time are kept together.
        if (attrs.get(pinResponseLng) == null) {
            attrs.put(pinResponseLng, lng);
            attrs.put(pinResponseLat, lat);
            attrs.put(pinResponseState, result);
            attrs.put(pinResponseTime, responseTime);
        }
    }

    public synchronized void setPinResult1(double lng, double lat) {
        // Guarded by the lat key, with lng written alongside it. For example, setPinResult1(116.3,
        // 39.9) stores lat 39.9 and lng 116.3, and any later call is ignored.
        if (attrs.get(pinResultLat1) == null) {
            attrs.put(pinResultLat1, lat);
            attrs.put(pinResultLng1, lng);
        }
    }


    public synchronized void setPinResult2(double lng, double lat) {
        if (attrs.get(pinResultLat2) == null) {
            attrs.put(pinResultLat2, lat);
            attrs.put(pinResultLng2, lng);
        }
    }


    public synchronized void setPinResult3(double lng, double lat) {
        if (attrs.get(pinResultLat3) == null) {
            attrs.put(pinResultLat3, lat);
            attrs.put(pinResultLng3, lng);
        }
    }


    public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
        if (attrs.get(annotationUpdateLng) == null) {
            attrs.put(annotationUpdateLng, lng);
            attrs.put(annotationUpdateLat, lat);
            attrs.put(annotationUpdateTime, time);
        }
        // Runs on every annotation update, even when the values were already recorded; the event
        // is still sent only once per reset because of eventSent.
        reportMapElementShow();
    }

    public synchronized void setProductId(int productid) {

        if (attrs.get(productId) == null) {
            attrs.put(productId, productid);
            attrs.put(addProductidTime, System.currentTimeMillis());
        }
    }

    public synchronized void setLocFirstErrCode(int code) {
        if (attrs.get(locFirstErrCode) == null) {
            attrs.put(locFirstErrCode, code);
            attrs.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void setLocationPoiResponseCode(int code) {
        if (attrs.get(locationPoiResponseCode) == null) {
            attrs.put(locationPoiResponseCode, code);
            attrs.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }


    /**
     * Starts a new measurement round: clears every attribute and allows one more event to be sent.
     */
    public synchronized void reset() {
        attrs.clear();
        eventSent = false;
    }

    public synchronized void reportMapElementShow() {

        // The ten time keys below get -1 when missing, so the event always carries them;
        // coordinate, code, vendor, product and launch keys are not filled in and may be absent.
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, -1);
        }
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, -1);
        }
        if (attrs.get(locFirstShowTime) == null) {
            attrs.put(locFirstShowTime, -1);
        }
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, -1);
        }
        if (attrs.get(pinRequestTime) == null) {
            attrs.put(pinRequestTime, -1);
        }
        if (attrs.get(pinResponseTime) == null) {
            attrs.put(pinResponseTime, -1);
        }
        if (attrs.get(annotationUpdateTime) == null) {
            attrs.put(annotationUpdateTime, -1);
        }
        if (attrs.get(addProductidTime) == null) {
            attrs.put(addProductidTime, -1);
        }
        if (attrs.get(locFirstErrTime) == null) {
            attrs.put(locFirstErrTime, -1);
        }
        // No dedicated setter writes this key; only track(internalMapInitializedTime) or the
        // default below sets it.
        if (attrs.get(internalMapInitializedTime) == null) {
            attrs.put(internalMapInitializedTime, -1);
        }

        // The -1 defaults are written before this check and stay in attrs. For example, after a
        // report sent without a map show time, a later markMapShow is ignored because mapShowTime
        // already holds -1.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            // The whole map is sent, including any extra keys added through track.
            event.putAllAttrs(attrs);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }

}
