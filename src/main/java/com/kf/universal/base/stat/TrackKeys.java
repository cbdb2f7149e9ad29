/*
 * String constants used as analytics keys, grouped into order fields and switch or check event
 * names. The values are the exact strings sent out, so renaming a Java constant is harmless but
 * editing a value changes the key. Key comparison is by exact text, which makes the mixed-case
 * values sensitive to any change in case.
 */
package com.kf.universal.base.stat;

public class TrackKeys {

    /**
     * Field names for event extras. Tracker fills businessId, orderId, orderStatus, carLevel and
     * source on every event when pay params are present, so a caller's own values for these five
     * keys get replaced. The keys status, orderStatus and billStatus are three distinct strings.
     */
    public static class OrderKeys {
        public static final String orderId = "order_id";
        public static final String type = "type";
        public static final String payType = "pay_type";
        public static final String payModel = "pay_model";
        public static final String isFullScreen  = "is_full_screen";
        public static final String skuId  = "sku_id";
        public static final String status = "status";
        public static final String title = "title";
        public static final String realnameStatus = "realname_status";
        public static final String realnameName = "realname_name";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String detailId = "detail_id";
        public static final String authorizationStatus = "authorization_status";
        public static final String source = "source";
        public static final String businessId = "business_id";
        public static final String contractName = "contract_name";
        public static final String payChannel = "pay_channel";
        public static final String feeTipType = "fee_tip_type";
        public static final String scene = "scene";
        /**
         * The only value here with no underscore between its words, unlike the snake_case style of
         * the rest.
         */
        public static final String carLevel = "carlevel";
        public static final String skuType = "sku_type";
        public static final String billStatus = "bill_status";
        public static final String orderStatus = "order_status";
        public static final String cashShowStatus = "cash_show_status";
    }

    /**
     * Event names. Every constant named ...Switch maps to a value ending in _sw, and every
     * ...Check maps to one ending in _ck. The one exception is payDefaultChannel, which has
     * neither suffix. Keep this pairing when adding keys.
     */
    public static class SwitchKeys {
        /**
         * The four cashier keys (this one, cashierContractCheck, cashierSwitch and
         * cashierPolicySelectboxCheck) use a prefix different from the kf_ prefix of the others.
         */
        public static final String cashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        public static final String endPriceExplainCheck = "kf_end_price_explain_ck";
        public static final String cashierContractCheck = "fin_pay_xzyf_cashier_contract_ck";
        public static final String payEconomicCardButtonCheck = "kf_pay_economic_card_button_ck";
        public static final String endPriceQuestionsCheck = "kf_end_price_questions_ck";
        public static final String feeWarningSwitch = "kf_pay_feewarning_sw";
        /**
         * The prePay and payWay parts are camel case inside otherwise lowercase values, so they
         * must be kept exactly.
         */
        public static final String bubblePrePaySwitch = "kf_bubble_prePay_sw";
        public static final String bubblePayWaySwitch = "kf_bubble_payWay_sw";
        /**
         * The only key with neither the _sw nor the _ck suffix.
         */
        public static final String payDefaultChannel = "kf_pay_default_channel";
        public static final String payPageBillCheck = "kf_pay_page_bill_ck";
        public static final String payPageBillRefundCheck = "kf_pay_page_bill_refund_ck";
        public static final String payGoodsTagSwitch = "kf_pay_goods_tag_sw";
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        public static final String payEconomicCardSwitch = "kf_pay_economic_card_sw";
        public static final String payItCheck = "kf_pay_payIt_ck";
        public static final String payItSuccessSwitch = "kf_pay_payIt_success_sw";
        public static final String payBillSwitch = "kf_pay_bill_sw";
        public static final String cashierSwitch = "fin_pay_xzyf_cashier_sw";
        public static final String feeWarningCheck = "kf_pay_feewarning_ck";
        public static final String payGoodsIconCheck = "kf_pay_goods_icon_ck";
        public static final String bubblePayWayOkCheck = "kf_bubble_payWay_ok_ck";
        public static final String payPayWayCheck = "kf_pay_payWay_ck";
        public static final String bubblePayWayItemCheck = "kf_bubble_payWay_item_ck";
        public static final String bubblePrePayOkCheck = "kf_bubble_prePay_ok_ck";
        public static final String cashierPolicySelectboxCheck = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String bubblePrePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        public static final String bubblePrePayItemCheck = "kf_bubble_prePay_item_ck";
        public static final String bubblePrePayAgreeCheck = "kf_bubble_prePay_agree_ck";
    }


}
