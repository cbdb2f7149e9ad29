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
     * Shared by every isFastClick caller, so an accepted click on one button also blocks other
     * buttons for the next second.
     */
    private static long lastClickTime;

    /**
     * rule: not allow btn click n times in 1s
     *
     * @return true if called again within 1s of the last accepted click
     */
    public static boolean isFastClick() {
        // elapsedRealtime does not jump when the wall clock is changed. Only accepted clicks move
        // the window. Clicks at 0, 600 and 1001 ms give accepted, rejected, accepted. A gap of
        // exactly 1000 ms is still rejected.
        long time = SystemClock.elapsedRealtime();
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

    public static void hideKeyboard(Context paramContext, View paramView) {
        if ((paramContext == null) || (paramView == null)) {
            return;
        }
        ((InputMethodManager) ContextServices.getSystemService(paramContext, "input_method"))
                .hideSoftInputFromWindow(paramView.getWindowToken(), 0);
    }

    public static void showKeyboard(Context paramContext,
                                    EditText paramEditText) {
        if ((paramContext == null) || (paramEditText == null)) {
            return;
        }
        paramEditText.setCursorVisible(true);
        paramEditText.requestFocus();
        ((InputMethodManager) ContextServices.getSystemService(paramContext, "input_method"))
                .showSoftInput(paramEditText, 0);
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 10 dp gives 27.5 + 0.5, which truncates to 28
     * px.
     */
    public static int dip2px(Context paramContext, float paramFloat) {
        float f = paramContext.getResources().getDisplayMetrics().density;
        return (int) (paramFloat * f + 0.5F);
    }

    public static int px2dip(Context paramContext, float paramFloat) {
        float f = paramContext.getResources().getDisplayMetrics().density;
        // Truncates rather than rounds, so this is not an exact inverse of dip2px. At density
        // 2.75, 28 px gives 10.18, which becomes 10 dp.
        return (int) (paramFloat / f);
    }

    public static boolean isLargeScreen(Context paramContext) {
        if (paramContext == null) {
            return false;
        }
        WindowManager localWindowManager = (WindowManager) ContextServices.getSystemService(paramContext, "window");
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Both limits are strict and measured in pixels, so a 1000 x 750 display is not large.
        if ((localDisplayMetrics.heightPixels > 1000) && (localDisplayMetrics.widthPixels > 750)) {
            return true;
        }
        return false;
    }

    /**
     * Only these three exception types count. The throwable itself is tested, not its cause.
     */
    public static boolean isNetworkError(Throwable paramThrowable) {
        if (paramThrowable == null) {
            return false;
        }
        return ((paramThrowable instanceof ConnectException))
                || ((paramThrowable instanceof SocketTimeoutException))
                || ((paramThrowable instanceof UnknownHostException));
    }

    /**
     * Null or empty input gives "". One trailing character is dropped only when it equals
     * poi_one_address_city and the name is longer than two characters. A two-character name keeps
     * its suffix.
     */
    public static String removeCitySuffix(Context paramContext, CharSequence cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            CharSequence localCharSequence = cityName.subSequence(
                    cityName.length() - 1, cityName.length());
            String citySuffix = paramContext.getResources().getString(
                    R.string.poi_one_address_city);
            if ((citySuffix.equals(localCharSequence))
                    && (cityName.length() > 2)) {
                cityName = cityName.subSequence(0, cityName.length() - 1);
            }

            return String.valueOf(cityName);
        }
        return "";
    }

    /**
     * Two nulls count as the same city, and exactly one null does not. Otherwise both cityId and
     * name must match, with name compared ignoring case. A null name on the first city throws.
     */
    public static boolean isSameCity(RpcCity paramRpcCity1,
                                     RpcCity paramRpcCity2) {
        if ((paramRpcCity1 == null) || (paramRpcCity2 == null)) {
            if ((paramRpcCity1 == null) && (paramRpcCity2 == null)) {
                return true;
            }
            return false;
        } else if ((paramRpcCity1.cityId == paramRpcCity2.cityId)
                && (paramRpcCity1.name.equalsIgnoreCase(paramRpcCity2.name))) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null city. The stored city_name has its suffix removed by
     * removeCitySuffix.
     */
    public static RpcPoiBaseInfo toPoiBaseInfo(RpcCity paramRpcCity, Context context) {
        RpcPoiBaseInfo localRpcPoiBaseInfo = null;
        if (paramRpcCity != null) {
            localRpcPoiBaseInfo = new RpcPoiBaseInfo();
            localRpcPoiBaseInfo.city_name = removeCitySuffix(context, paramRpcCity.name);
            localRpcPoiBaseInfo.city_id = paramRpcCity.cityId;
            localRpcPoiBaseInfo.lat = paramRpcCity.lat;
            localRpcPoiBaseInfo.lng = paramRpcCity.lng;
        }
        return localRpcPoiBaseInfo;
    }

    /**
     * Returns null when city_name is empty or city_id is 0. lat and lng are narrowed to float. A
     * null argument throws.
     */
    public static RpcCity toRpcCity(RpcPoiBaseInfo paramRpcPoiBaseInfo) {
        if ((TextUtils.isEmpty(paramRpcPoiBaseInfo.city_name))
                || (paramRpcPoiBaseInfo.city_id == 0)) {
            return null;
        }
        RpcCity localRpcCity = new RpcCity();
        localRpcCity.cityId = paramRpcPoiBaseInfo.city_id;
        localRpcCity.name = paramRpcPoiBaseInfo.city_name;
        localRpcCity.lat = ((float) paramRpcPoiBaseInfo.lat);
        localRpcCity.lng = ((float) paramRpcPoiBaseInfo.lng);
        return localRpcCity;
    }

    /**
     * Matches the first non-null pair with addressType 2 and a non-null rpcPoi. A null list
     * throws.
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
     * Returns the first non-null pair with addressType 1 and a non-null rpcPoi, or null if none
     * matches.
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

    public static boolean isScreenOn(Context paramContext) {
        PowerManager pm = (PowerManager) ContextServices.getSystemService(paramContext, "power");
        debugLog("zrz2033", "powerManager.isScreenOn()==" + pm.isScreenOn());
        return pm.isScreenOn();
    }

    private static String wifiInfoToJson(LocDataDef.LocWifiInfo locWifiInfo) {
        JSONObject wifi_json = new JSONObject();
        try {
            wifi_json.put("level", locWifiInfo.level);
            wifi_json.put("time_diff", locWifiInfo.time_diff);
        } catch (JSONException e) {
            // ignored
        }
        return wifi_json.toString();
    }

    /**
     * Same mapping as AddressPageCodes.getPageName: type values 1 to 4 override
     * confirmEntrancePage.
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

    /**
     * Null entries are skipped, and each other entry is wrapped in eight dashes on both sides. A
     * null or empty list gives "".
     */
    public static String wayPointsToString(ArrayList<WayPointDataPair> mData) {
        String result = "";

        if (!ListUtils.isEmpty(mData)) {
            for (WayPointDataPair data : mData) {
                if (data != null) {
                    result += ("--------" + data.toString() + "--------");
                }
            }

        }
        return result;
    }
}
