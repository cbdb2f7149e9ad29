/*
 * Mutable holder of options for an address-selection page: start and end point pairs, way points,
 * a city list, display flags, scene strings and business callbacks. It also defines named int and
 * string constants for those fields. Fields are public and set directly by callers. buildParams
 * turns the holder into request parameters by adding the user callback's token and user id and the
 * search flag to CommonParam's base map. copy and clone produce a duplicate through super.clone().
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面参数实体
 *
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * Either pair may be null; hasStartPoint and hasEndPoint check for that before looking at the
     * POI.
     */
    public PoiSelectPointPair startPoiAddressPair;

    public PoiSelectPointPair endPoiAddressPair;

    public ArrayList<RpcPoi> recommends;

    public int city_id;

    public String city_name;

    public String order_type = "0";

    public String businessType = "";

    public String assist;

    public String is_test;

    public String is_no_cache;

    public String query;
    /**
     * 0 不是，1 是  是否是家企
     */
    public int isHomeAndCompanySet = 0;
    /**
     * 当前页面场景，如 {@link #SCENE_HOMEPAGE}
     */
    public String requestScene;
    /**
     * 页面原初的进入来源ID
     */
    public String entrancePageId;

    public String primaryId;
    /**
     * 当前页面进入路由场景ID
     */
    public String currentTraceId = "";
    /**
     * 文本搜索id
     */
    public String textSearchSessionID = "";

    /**
     * 是否显示选择城市
     */
    public boolean showSelectCity = true;

    /**
     * 是否允许点击选择城市
     */
    public boolean canSelectCity = true;

    public boolean isSearchCityMode = false;

    /**
     * 是否显示常用地址
     */
    public boolean showCommonAddress = true;

    /**
     * 字体规则
     */
    public float fontScale = 0.0f;

    /**
     * 是否跨城
     */
    public boolean isCrossCity = false;

    public String mansearch;
    /**
     * 城市选择时是否显示"全城"
     */
    public boolean showAllCity = false;

    public boolean hideHomeCompany = false;

    public int headerShowType;

    /**
     * Typed by the class parameter C. setCities stores the caller's list reference and getCities
     * returns that same reference, so changes made through either side are shared.
     */
    private ArrayList<C> cities;

    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    public static final int ADDRESS_TYPE_ZERO = 0;

    public static final int ADDRESS_TYPE_ONE = 1;

    public static final int ADDRESS_TYPE_TWO = 2;

    /**
     * Defaults to ADDRESS_TYPE_ONE rather than zero, so an unset value reads as 1.
     */
    public int addressType = ADDRESS_TYPE_ONE;

    public static final String KEY_EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public boolean isShowStationInfo;

    public String wifiInfor;

    public StationInfo stationInfo;

    public FenceInfo recFenceInfo;

    public String confirmEntrancePage;

    public String flightNo;

    public int requestPageNum;

    /**
     * 业务回调
     */
    public SearchTextCallback searchTextCallback;
    /**
     * Read by buildParams and getUserId; when it is null, neither token nor user_id comes from it
     * and getUserId returns an empty string.
     */
    public GetUserInfoCallback getUserInfoCallback;
    public CommonAddressCallback commonAddressCallback;
    public com.sdk.poibase.ManagerCallback managerCallback;

    public static final int ENTRANCE_PAGE_ONE = 1;

    public static final int ENTRANCE_PAGE_TWO = 2;

    public static final int ENTRANCE_PAGE_FOUR = 4;

    public static final int ENTRANCE_PAGE_FIVE = 5;

    public static final int SOURCE_TYPE_ONE = 1;

    public static final int SOURCE_TYPE_TWO = 2;

    public static final int SOURCE_TYPE_THREE = 3;

    public static final int SOURCE_TYPE_FOUR = 4;

    public int selectTime;
    public String departure_time;

    /**
     * 是否需要常用地址
     */
    public int isNeedCommon = 0;

    public static final int NEED_COMMON_ONE = 1;

    public boolean isDisplayTrafficReport = true;

    public boolean isShowCityIndexControlView = true;

    /**
     * Values for requestScene, whose comment points at SCENE_HOMEPAGE; buildParams adds neither
     * requestScene nor any scene to the map.
     */
    public static final String SCENE_ADDRESS = "address";
    public static final String SCENE_COMPANY = "company";
    public static final String SCENE_HOME = "home";
    public static final String SCENE_HOMEPAGE = "homepage";
    public static final String SCENE_CHANGE = "change";
    public static final String SCENE_CONFIRM_PAGE = "confirmpage";
    public static final String SCENE_CALL_CAR = "call_car";
    public static final String SCENE_DISABLE_CAR = "disable_car";
    public static final String SCENE_PICKUP_CONFIRM = "pickupconfirm";
    public static final String SCENE_PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String SCENE_SFC_CONFIRM_PAGE = "sfcconfirmpage";
    public static final String SCENE_SFC_HOMEPAGE = "sfchomepage";
    public static final String SCENE_BOOK = "book";
    public static final String SCENE_SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String SCENE_HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String SCENE_INTERCITY_CARPOOL = "intercity_carpool";
    public static final String SCENE_DROPOFF_CONFIRM = "dropoff_confirm";
    public static final String SCENE_DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";
    public static final String SCENE_INDV_DESTINATION = "indvdestination";
    public static final String SCENE_INDV_PICKUP = "indvpickup";
    public static final String SCENE_WAYPOINT = "waypoint";
    public static final String SCENE_PINCHECHE = "pincheche";
    public static final String SCENE_TRIP_ASSISTANT = "trip_assistant";
    public static final String SCENE_AIRPORT_DESTINATION = "airport_destination";
    public static final String SCENE_YUEGANG = "yuegang";
    public static final String SCENE_BUSINESS_CAR = "business_car";

    public static final String SCENE_SELECT_DROPOFF_MAP = "select_dropoff_map";

    //接机选择上车地点
    public static final String SCENE_PICK_AIRPORT = "pick_airport";
    //送机下车地点
    public static final String SCENE_DROP_AIRPORT = "drop_ariport";

    //母婴车选择上车点场景
    public static final String SCENE_BABY_CAR = "baby_car";

    /**
     * SOURCE retention makes the compiler discard this marker and ManagerCallback below, so
     * neither exists in the class file or at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallback {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallback {

    }

    public @interface SceneMarker {

    }

    public CommonAddressControlType commonAddressControlType;

    public boolean isConfirmed = false;

    public boolean isUseStationCardInConfirmPage = true;

    /**
     * 确认页是否使用V5 UI
     */
    public boolean isUseStyleWithV5ForConfirmPage = false;

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isDispalyDestinationMapEntranceV6 = false;

    public int entranceDepartureConfirmPageType;

    /**
     * 途经点列表
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();

    /**
     * 途径点是否需要气泡引导
     */
    public boolean isShowWayPointNewGuidebubble = false;

    /**
     * 显示途经点完成按钮
     */
    public boolean isShowWayPointCompleteButton = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public String searchHint;

    public boolean showAddressSwitch = true;

    public boolean isSupportRespectOldMode = false;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public static final int CITY_SCOPE_ONE = 1;

    public static final int CITY_SCOPE_TWO = 2;

    public static final int CITY_SCOPE_THREE = 3;

    public static final int CITY_SCOPE_FOUR = 4;

    /**
     * 默认PLACE_TYPE类型
     */
    public static final int DEFAULT_PLACE_TYPE = 8;

    public static final int REQUEST_MODE_ONE = 1;

    public static final int REQUEST_MODE_TWO = 2;

    public static final int REQUEST_MODE_THREE = 3;

    public int placeType = DEFAULT_PLACE_TYPE;

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * False for a null pair; otherwise the pair's hasValidPoi decides, which needs a non-null
     * RpcPoi that reports itself valid.
     */
    public boolean hasStartPoint() {
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    public boolean hasEndPoint() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }

    public PoiSelectParam copy() {
        PoiSelectParam poiSelectParam = null;
        try {
            // super.clone() goes through CommonParam; a CloneNotSupportedException is printed and
            // null is returned, so callers of copy must handle null.
            poiSelectParam = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectParam;
    }

    public Map<String, Object> buildParams(Context context) {
        // Keys are added on top of the base map, so token and user_id here replace any base values
        // with the same name.
        Map<String, Object> params = getBaseParams(context);

        if (getUserInfoCallback != null) {
            // Each getter is called twice, once for the emptiness check and once for the value, so
            // it should return the same value both times.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        // Only positive values are sent; 0, the default, or a negative value leaves is_search out.
        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }
        return params;
    }

    /**
     * 1 ：是搜索；0：不是搜索，默认为0
     */
    public int isSearch = 0;

    public String getUserId() {
        // The callback's value is returned as is, possibly null or empty; an empty string comes
        // back only when there is no callback.
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    public HashMap<String, Object> createParamMap() {
        // A new empty map on each call; unlike buildParams, it does not include the base
        // parameters.
        return new HashMap<String, Object>();
    }

}
