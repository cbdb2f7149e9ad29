/*
 * Holds constants shared by callers: string keys and action names, fixed hosts and login
 * addresses, several base URLs resolved through ApiUrls, and a set of integer codes. Interface
 * fields are implicitly public static final, so a class can implement AppKeys to use these names
 * unqualified.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.ApiUrls;

public interface AppKeys {

    String PUSH_HOST = "dpush.platform.example";
    String QA_PASSPORT_LOGIN_URL = "http://passport.qatest.corp.example:80/passport/login/";
    String PRE_PASSPORT_LOGIN_URL = "https://prepassport.corp-cn.example/passport/login/";
    /**
     * Unlike the plain literals, this and the other toFullUrl values are not compile-time
     * constants. They are computed once, when AppKeys is first initialized, so ApiUrls must
     * already give the right result by then, and later changes to it are not seen here.
     */
    String API_V1_BASE = ApiUrls.getInstance().toFullUrl("api.platform.example/biz-api/v1/");
    String EPASSPORT_HOST =  ApiUrls.getInstance().toFullUrl("epassport.platform.example");
    String PAY_HOST =  ApiUrls.getInstance().toFullUrl("pay.platform.example");

    String SCENE_PARAM = "params_scene";

    String OID_PARAM = "params_oid";

    String OIDS_PARAM = "params_oids";

    String POI_PARAM = "params_poi";

    String ANNOUNCE_MSG_ACTION = "msg_action_announce";

    String SERVICE_STANDARD_URL_PARAM = "serv_standard_url";

    String FEE_DETAIL_URL_PARAM = "fee_detail_url";

    String TTS_PARAMS = "params_tts";

    String ORDER_TYPE_PARAM = "params_order_type";

    String MSG_PARAM = "params_msg";

    String MSG_PROTOBUF_BYTES_EXTRA = "msg_extra_protobuf_bytes";

    String RUNNING_ORDER_RESULT_PARAM = "param_running_order_result";

    String FROM_LAT_PARAM = "params_from_lat";

    String FROM_LNG_PARAM = "params_from_lng";

    String COLLECT_INFO_PARAM = "param_collect_info"; // 信息采集的信息

    String END_CHARGE_RESPONSE_PARAM = "params_end_charge_response";

    String GOPICK_NEW_ORDER_PARAM = "params_gopick_new_order";

    String SHOW_DIALOG_CARD_PARAM = "show_dialog_card";

    String PASSPORT_URL_PARAM = "passport_url";

    String API_V2_URL_PARAM = "api_v2_url";

    String API_V2_OTHER_URL_PARAM = "api_v2_other_url";

    String API_URL_PARAM = "api_url";

    String PULL_TYPE_PARAM = "pull_type";

    String PHONE_EXTRA = "extra_phone";

    String DEV_CONFIG_FILE = "udache_dev.txt";

    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    String RUNNING_ORDER_RESULT_ACTION = "action_running_order_result";

    String V2_OTHER_API_BASE =  ApiUrls.getInstance().toFullUrl("api.platform.example/biz-api/v2/other/");
    String DRIVER_API_BASE =  ApiUrls.getInstance().toFullUrl("api.platform.example/biz-api/v1/driver/");
    String HERMES_API_BASE =  ApiUrls.getInstance().toFullUrl("api.platform.example/biz-api/v1/hermes/");

    String PUSH_IP_PARAM = "push_ip";
    String PUSH_PORT_PARAM = "push_port";
    String PUSH_TOKEN_PARAM = "push_token";

    String PUSH_SERVER_IP = "203.0.113.3";

    String PAY_STATUS_PARAM = "params_pay_status";
    String PAY_TYPE_TEXT_PARAM = "params_pay_type_txt";
    String PAY_MSG_ACTION = "msg_pay";
    String NEW_ORDER_PARAM = "params_new_order";

    String GO_BACK_PARAM = "params_go_back";

    /**
     * These integer codes carry no meaning beyond their value here. Each is matched by value, so
     * changing one number changes every check made against it.
     */
    int CODE_NEG_1 = -1;

    int CODE_0 = 0;
    int CODE_283 = 283;
    int CODE_276 = 276;
    int CODE_100 = 100;
    int CODE_3 = 3;
    int CODE_280 = 280;
    int CODE_10 = 10;
    /**
     * CODE_1 and CODE_1_ALT hold the same value, so a check against either one also matches the
     * other.
     */
    int CODE_1 = 1;
    int CODE_1_ALT = 1;
    int CODE_260 = 260;
    int CODE_450 = 450;
    int CODE_258 = 258;
    int CODE_25443 = 25443;
    int CODE_312 = 312;
    int CODE_313 = 313;

    String EMPTY_STRING = "";
}
