/*
 * Static helpers for the address screens: click throttling, soft keyboard control, dp/px
 * conversion, screen and network checks, city conversions between RpcCity and RpcPoiBaseInfo,
 * searches over point-pair lists and string building. The only state is lastClickTime, shared by
 * every isFastClick caller. toPoiBaseInfo strips the city suffix through removeCitySuffix, while
 * toRpcCity copies the name back as it is.
 */
package com.sdk.address.util;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.peltelin.driver.util.ContextServices;
import com.sdk.address.R;
import com.sdk.address.fastframe.ListUtils;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Address SDK util.
 */
public class AddressUtils {
    /**
     * One timestamp serves the whole process, so a click on any control that calls isFastClick
     * starts the 1-second window for all of them.
     */
    private static long lastClickTime;

    /**
     * rule: not allow btn click n times in 1s
     *
     * @return true if called again within 1s of the last accepted click
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // Only an accepted click moves lastClickTime: after an accepted click at 5000 ms, a call
        // at 5600 returns true and leaves it at 5000, and a call at 6001 is accepted again.
        if (time - lastClickTime > 1000L) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    public static void debugLog(String promptTag, String content) {
    }

    public static String emptyText() {
        return "";
    }

    public static void hideKeyboard(Context context, View view) {
        if ((context == null) || (view == null)) {
            return;
        }
        ((InputMethodManager) ContextServices.getSystemService(context, Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context,
                                    EditText editText) {
        if ((context == null) || (editText == null)) {
            return;
        }
        // Focus is requested before showSoftInput so the input method has a focused view to attach
        // to.
        editText.setCursorVisible(true);
        editText.requestFocus();
        ((InputMethodManager) ContextServices.getSystemService(context, Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, 0);
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * density + 0.5F);
    }

    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding: 28 px at density 2.75 gives 10.18, returned as 10.
        return (int) (pxValue / density);
    }

    public static boolean isLargeScreen(Context context) {
        if (context == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) ContextServices.getSystemService(context, Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Both sides must strictly exceed the limits in the current orientation: 1080x1920 counts
        // as large, 720x1280 fails on width, and a landscape 1280x720 fails on height.
        if ((displayMetrics.heightPixels > 1000) && (displayMetrics.widthPixels > 750)) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkError(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        // instanceof also accepts subclasses; only the throwable itself is checked, not its cause
        // chain.
        return ((throwable instanceof ConnectException))
                || ((throwable instanceof SocketTimeoutException))
                || ((throwable instanceof UnknownHostException));
    }

    public static String removeCitySuffix(Context context, CharSequence cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            CharSequence lastChar = cityName.subSequence(
                    cityName.length() - 1, cityName.length());
            String citySuffix = context.getResources().getString(
                    R.string.poi_one_address_city);
            // Only the last character is compared with the suffix resource, so a suffix longer
            // than one character never matches; names of two characters or fewer keep the suffix.
            if ((citySuffix.equals(lastChar))
                    && (cityName.length() > 2)) {
                cityName = cityName.subSequence(0, cityName.length() - 1);
            }

            // Null or empty input returns "" below; otherwise the name comes back as a String, so
            // a three-character name ending in the suffix returns its first two characters.
            return String.valueOf(cityName);
        }
        return "";
    }

    public static boolean isSameCity(RpcCity city1,
                                     RpcCity city2) {
        // Two nulls count as the same city and one null does not; otherwise both cityId and name
        // (ignoring case) must match.
        if ((city1 == null) || (city2 == null)) {
            if ((city1 == null) && (city2 == null)) {
                return true;
            }
            return false;
        } else if ((city1.cityId == city2.cityId)
                && (city1.name.equalsIgnoreCase(city2.name))) {
            return true;
        }
        return false;
    }

    public static RpcPoiBaseInfo toPoiBaseInfo(RpcCity city, Context context) {
        RpcPoiBaseInfo poiBaseInfo = null;
        if (city != null) {
            poiBaseInfo = new RpcPoiBaseInfo();
            // The name loses its suffix here, so converting back with toRpcCity does not restore
            // the original name.
            poiBaseInfo.city_name = removeCitySuffix(context, city.name);
            poiBaseInfo.city_id = city.cityId;
            poiBaseInfo.lat = city.lat;
            poiBaseInfo.lng = city.lng;
        }
        return poiBaseInfo;
    }

    public static RpcCity toRpcCity(RpcPoiBaseInfo poiBaseInfo) {
        // Returns null when the name is empty or the id is 0; lat and lng are cast to float and
        // may lose precision.
        if ((TextUtils.isEmpty(poiBaseInfo.city_name))
                || (poiBaseInfo.city_id == 0)) {
            return null;
        }
        RpcCity city = new RpcCity();
        city.cityId = poiBaseInfo.city_id;
        city.name = poiBaseInfo.city_name;
        city.lat = ((float) poiBaseInfo.lat);
        city.lng = ((float) poiBaseInfo.lng);
        return city;
    }

    /**
     * True when any non-null pair has addressType TYPE_CODE_2C (value 2) and a non-null rpcPoi; an
     * empty list gives false.
     */
    public static boolean hasDestinationPoi(ArrayList<PoiSelectPointPair> poiPoints) {
        boolean hasDestination = false;
        for (int i = 0; i < poiPoints.size(); i++) {
            PoiSelectPointPair pair = poiPoints.get(i);
            if ((pair != null) && (pair.addressType == AddressConstants.TYPE_CODE_2C) && (pair.rpcPoi != null)) {
                hasDestination = true;
                break;
            }
        }
        return hasDestination;
    }

    /**
     * Returns the first non-null pair whose addressType is TYPE_CODE_1A (value 1) and whose rpcPoi
     * is non-null, or null when none matches.
     */
    public static PoiSelectPointPair findDeparturePair(ArrayList<PoiSelectPointPair> list) {
        PoiSelectPointPair departurePair = null;
        for (int i = 0; i < list.size(); i++) {
            PoiSelectPointPair pair = list.get(i);
            if ((pair != null) && (pair.addressType == AddressConstants.TYPE_CODE_1A) && (pair.rpcPoi != null)) {
                departurePair = pair;
                break;
            }
        }
        return departurePair;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) ContextServices.getSystemService(context, Context.POWER_SERVICE);
        debugLog("zrz2033", "powerManager.isScreenOn()==" + pm.isScreenOn());
        return pm.isScreenOn();
    }

    private static String wifiInfoToJson(LocDataDef.LocWifiInfo locWifiInfo) {
        JSONObject wifiJson = new JSONObject();
        // A JSONException is swallowed, so the result may hold only the fields put before the
        // failure.
        try {
            wifiJson.put("level", locWifiInfo.level);
            wifiJson.put("time_diff", locWifiInfo.time_diff);
        } catch (JSONException e) {
            // ignored
        }
        return wifiJson.toString();
    }

    /**
     * Uses the same mapping as AddressPageCodes.getPageName: a type of 1 to 4 replaces
     * confirmEntrancePage with a fixed name, so 2 gives "checkpage".
     */
    public static String getPageName(PoiSelectParam poiSelectParam) {
        String pageType = poiSelectParam.confirmEntrancePage;
        int entranceDepartureConfirmPageType = poiSelectParam.entranceDepartureConfirmPageType;
        switch (entranceDepartureConfirmPageType) {
            case 1:
                pageType = "startdestination";
                break;
            case 2:
                pageType = "checkpage";
                break;
            case 3:
                pageType = "orderblock";
                break;
            case 4:
                pageType = "airportpage";
                break;
            default:
                break;
        }
        return pageType;
    }

    public static String wayPointsToString(ArrayList<WayPointDataPair> wayPoints) {
        String result = "";

        // Null or empty lists give "" and null entries are skipped; pairs A and B give
        // "--------A----------------B--------".
        if (!ListUtils.isEmpty(wayPoints)) {
            for (WayPointDataPair data : wayPoints) {
                if (data != null) {
                    result += ("--------" + data.toString() + "--------");
                }
            }

        }
        return result;
    }
}
