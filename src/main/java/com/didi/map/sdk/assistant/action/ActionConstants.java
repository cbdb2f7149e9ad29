/*
 * String identifiers for action and event codes, grouped into nested classes for navigation,
 * suggestions, traffic reporting and system events. Only the string values matter to any code that
 * compares them. Renaming a field is therefore harmless, but editing a value changes which
 * identifier it stands for.
 */
package com.didi.map.sdk.assistant.action;

public class ActionConstants {

    /**
     * Navigation actions cover starting and stopping guidance, destination replacement outcomes,
     * voice and traffic toggles, view modes, route switching, traffic reporting and mode
     * switching.
     */
    public static class NaviActions {
        public static final String start = "navi_func_start";
        /**
         * The endReplace family distinguishes six outcomes of replacing the destination: a single
         * match, multiple matches, confirm, cancel, none and ignore.
         */
        public static final String endReplaceSingle = "navi_end_replace_single";
        public static final String endReplaceMultiple = "navi_end_replace_multiple";
        public static final String endReplaceConfirm = "navi_end_replace_confirm";
        public static final String endReplaceCancel = "navi_end_replace_cancel";
        public static final String endReplaceNull = "navi_end_replace_null";
        public static final String endReplaceIgnore = "navi_end_replace_ignore";

        /**
         * Stop uses the same navi_func_ prefix as start, so the two form a pair.
         */
        public static final String stop = "navi_func_stop";

        //路况播报开关action
        public static final String roadConditionBroadcast = "road_condition_broadcast";
        //换路条
        public static final String refreshRoad = "refresh_road";
        public static final String changeRoad = "change_road";


        public static final String edaStart = "eda_func_start";

        //开启关闭音量
        public static final String voiceOn = "navi_voice_on";
        public static final String voiceOff = "navi_voice_off";

        //打开关闭实况路况
        public static final String trafficOn = "navi_traffic_on";
        public static final String trafficOff = "navi_traffic_off";

        //最大音量播报
        public static final String voiceMax = "navi_voice_max";

        //下一条语音播报
        public static final String broadcastNext = "navi_broadcast_next";

        /**
         * There are three view-mode values sharing the navi_view_ prefix: part, full and switch.
         */
        public static final String viewPart = "navi_view_part";
        public static final String viewFull = "navi_view_full";
        public static final String viewSwitch = "navi_view_switch";

        public static final String routeSwitch = "navi_route_switch";


        public static final String poiStart = "navi_poi_func_start";
        public static final String broadcastChange = "navi_broadcast_change";

        //路况上报
        public static final String trafficReportRequestType = "traffic_report_request_type";
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        public static final String trafficReportSuccess = "traffic_report_success";
        public static final String voiceSquareOn = "turn_on_voice_square";

        //ETA
        public static final String etaStart = "eta_func_start";
        public static final String modeSwitch = "navi_mode_switch";

        public static final String positionCorrect = "navi_position_correct";
    }

    public static class SuggestionActions {
        /**
         * Suggestion and recommendation start values use short sug_ and rec_ prefixes rather than
         * navi_.
         */
        public static final String suggestionStart = "sug_func_start";
        public static final String suggestionExampleStart = "sug_exa_func_start";
        public static final String recommendStart = "rec_func_star";

    }

    public static class TrafficReportActions {
        /**
         * Exit is the only constant in this group; the traffic reporting steps themselves are
         * defined in NaviActions.
         */
        public static final String exit = "traffic_report_exit";
    }


    /**
     * These system events are separate from user commands: network loss, a generic exception,
     * shutdown, ignore, brightness and volume changes, map scale and theme changes, popup answers,
     * chat broadcast and showing the navigation line.
     */
    public static class SystemEvents {
        public static final String netUnavailable = "exception_net_unavailable";

        public static final String exception = "exception";

        public static final String shutdown = "shutdown";
        public static final String ignore = "ignore";
        public static final String brightChange = "bright_change";

        public static final String volumeChange = "volume_change";

        public static final String televiChange = "televi_change";
        public static final String mapScaleChange = "map_scale_change";

        /**
         * Both popup answers have pop_opt_ values, even though only the cancel field name includes
         * Opt.
         */
        public static final String popConfirm = "pop_opt_confirm";

        public static final String popOptCancel = "pop_opt_cancel";

        public static final String mapThemeChange = "map_theme_change";

        public static final String chatBroadcast = "chat_broadcast";

        public static final String showNaviLine = "show_navi_line";
    }
}
