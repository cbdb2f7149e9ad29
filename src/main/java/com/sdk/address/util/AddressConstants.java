/*
 * Shared keys and codes for the address screens: intent action strings, extra parameter names,
 * language tags, tracking labels, and a few integer codes and flags. Most members are compile-time
 * constants, which Java copies into each class that reads them, so changing one needs those
 * callers rebuilt. mapChooseTypeCode, DEFAULT_LIST_TYPE and DEFAULT_SCENE_TYPE are plain mutable
 * statics shared by the whole process.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * Source retention means the marker is dropped at compile time and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetention{};

    /**
     * Each A, B and C code shares a value, 1 or 2, so a comparison against one letter's code also
     * matches the same-numbered code of the other letters.
     */
    public static final int TYPE_CODE_1A = 1, TYPE_CODE_2A = 2,
            TYPE_CODE_1B = 1, TYPE_CODE_2B = 2,
            TYPE_CODE_1C = 1, TYPE_CODE_2C = 2;

    public static final boolean FLAG_DISABLED_A = false;
    public static final boolean FLAG_DISABLED_B = false;

    /**
     * Sender and receiver must use the identical action string for a broadcast to arrive.
     */
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";//选中某个地址后发送这个广播
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";//finish SUG Activity
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";//选择了城市后发送这个广播
    public static final String CITY_SELECTED_ACTION_FOR_INNER =
            "sdk_address_city_selected_action_for_inner";
    public static final String STATION_SELECTED_ACTION = "sdk_address_station_selected_action";

    public static final String DEPARTURE_SELECTED_ACTION =
            "sdk_address_departure_selected_action";//选择了出发地后发送这个广播

    public static final String MAP_DROPOFF_CONFIRM_ENTRANCE =
            "map_dropoff_confirm_entrance";

    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";

    public static final String DESTINATION_SELECTED_ACTION =
            "sdk_address_destination_selected_action";//选择了目的地后发送这个广播

    public static final String UPDATE_COMPANY_ADDRESS_ACTION =
            "sdk_address_update_company_address";//更新公司地址的广播

    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";//左滑线路广播

    public static final int MAX_LIST_SIZE = 20;

    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";

    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM = "map_choose_pre_page_param";
    /**
     * Holds the same key as MAP_CHOOSE_PRE_PAGE_PARAM, so both names read and write the same
     * extra.
     */
    public static final String MAP_CHOOSE_PRE_PAGE_PARAM_ALT = "map_choose_pre_page_param";
    public static final String DESTINATION_MODE_PARAM = "map_destination_mode_param";
    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";

    /**
     * Not final, so any code can change it and every later reader sees the new value; it starts at
     * TYPE_CODE_2A, which is 2.
     */
    @SourceRetention
    public static int mapChooseTypeCode = TYPE_CODE_2A;

    public static int DEFAULT_LIST_TYPE = 3;

    public static int DEFAULT_SCENE_TYPE = 1;

    public static final String SEARCH_RECORD_SWITCH_KEY = "SEARCH_RECORD_SWITCH";

    public static final String MAP_ADDRESS = "map-address";

    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE
            = "enter_poi_confirm_by_address_page";

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE
            = "enter_poi_confirm_by_way_point_page";

    public static final String TOP_TAB_MAP_CHOOSE_T = "top_tab_map_choose_t";
    public static final String REC_MAP_CHOOSE_T = "rec_map_choose_t";
    public static final String SUG_MAP_CHOOSE_T = "sug_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_T = "sug_bottom_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_T = "no_sug_map_choose_t";

}
