/*
 * Collects the parameter keys and event-name strings used when sending analytics events. ParamKeys
 * supplies the map keys. EventNames holds click and trigger event names, plus a group of
 * bind-error names used by error reporting.
 */
package com.didi.payment.sign.track;

public class TrackNames {

    /**
     * OmegaTracker.trackEvent fills PASSENGER_ID and CITY_ID itself, and callers add the other
     * keys.
     */
    public static class ParamKeys {
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String PASSENGER_ID = "passenger_id";
        public static final String BT_TXT = "bt_txt";
        public static final String CITY_ID = "city_id";
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
        /**
         * Matches the string of SignServiceImpl.CHANNEL_ID, so tracking maps and request maps use
         * one key for the channel.
         */
        public static final String CHANNEL_ID = "channel_id";

    }

    public static class EventNames {


        /**
         * Names ending in _ck record clicks and names ending in _sw record triggers, as the inline
         * notes on each pair put it.
         */
        public static final String TRAVELCARD_CK = "tone_p_x_wallet_payment_travelcard_ck";                 //乘车卡点击
        public static final String TRAVELCARD_SW = "tone_p_x_wallet_payment_travelcard_sw";                 //乘车卡触发
        public static final String TEHUIFANLI_CK = "tone_p_x_wallet_payment_tehuifanli_ck";             // 特惠返利卡点击
        public static final String TEHUIFANLI_SW = "tone_p_x_wallet_payment_tehuifanli_sw";             // 特惠返利卡触发
        public static final String PAYMENT_INSURED_CK = "tone_p_x_wallet_payment_payment_insured_ck";   // 支付险点击

        public static final String PAYMENT_GUIDE_CK = "tone_p_x_wallet_payment_payment_guide_ck";   // 支付引导点击

        /**
         * The SIGN_CHANNEL group covers the open-channel page, its close click, and the cancel and
         * confirm choices in its close popup.
         */
        public static final String SIGN_CHANNEL_CK = "kf_payset_sign_channel_ck";   // 开通支付渠道点击

        public static final String SIGN_CHANNEL_SW = "kf_payset_sign_channel_sw";  // 开通支付渠道点击触发

        public static final String SIGN_CHANNEL_CLOSE_CK = "kf_payset_sign_channel_close_ck";  // 开通支付渠道页面关闭页面点击

        public static final String SIGN_CHANNEL_CLOSE_POPUP_CANCEL_CK = "kf_payset_sign_channel_close_popup_cancel_ck";  // 开通支付渠道页面关闭页面弹窗取消点击

        public static final String SIGN_CHANNEL_CLOSE_CONFIRM_CK = "kf_payset_sign_channel_close_popup_confirm_ck";  // 开通支付渠道页面关闭页面弹窗确认点击

        public static final String AUTOPAY_PAYWAY_ITEM_CK = "kf_autopay_payway_item_ck";         //自动续费支付类型选择item点击

        public static final String AUTOPAY_RETURN_BT_CK = "kf_autopay_return_bt_ck";              //自动续费返回按钮点击

        public static final String AUTOPAY_POPUP_CLOSE_CK = "kf_autopay_popup_close_ck";

        public static final String AUTOPAY_POPUP_SW = "kf_autopay_popup_sw";   //自动续费弹窗



        /*--------------------error log-----------------------*/


        public static final String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";

        /**
         * trackError uses this name for both channel 133 and channel 194.
         */
        public static final String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";

        public static final String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";

        public static final String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";

        public static final String BIND_ERROR_19PAY = "tong_p_x_19pay__bind_error";

    }


}
