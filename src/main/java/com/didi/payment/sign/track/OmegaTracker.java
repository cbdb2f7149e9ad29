/*
 * Sends analytics events through OmegaSDK. Ordinary events get the passenger and city IDs from the
 * shared user info, and bind errors are reported under a channel-specific event name.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.util.CommonParams;
import com.didi.payment.sign.sdk.open.flow.ChannelCodes;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public static void trackEvent(Context context, String eventName) {
        trackEvent(context, eventName, new HashMap<String, Object>());
    }

    /**
     * Writes passenger_id and city_id into the caller's map, so the map is changed and must accept
     * puts.
     */
    public static void trackEvent(Context context, String eventName, Map<String, Object> map) {
        Map<?, ?> userInfo = CommonParams.getUserInfo(context);
        map.put(TrackNames.ParamKeys.PASSENGER_ID, userInfo.get("uid"));
        map.put(TrackNames.ParamKeys.CITY_ID, userInfo.get("city_id"));
        OmegaSDK.trackEvent(eventName, map);
    }

    /**
     * Channels 133 and 194 both map to WECHAT_BIND_ERROR, and 134 maps to ALIPAY_BIND_ERROR; any
     * other channel, such as 183, leaves the name null, so no event is sent.
     */
    public static void trackError(int channelId, String msg) {
        String eventName = null;
        switch (channelId) {
            case ChannelCodes.CHANNEL_133:
                eventName = TrackNames.EventNames.WECHAT_BIND_ERROR;
                break;
            case ChannelCodes.CHANNEL_134:
                eventName = TrackNames.EventNames.ALIPAY_BIND_ERROR;
                break;
            case ChannelCodes.CHANNEL_194:
                eventName = TrackNames.EventNames.WECHAT_BIND_ERROR;
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(eventName)) {
            Map<String, Object> map = new HashMap<>();
            map.put("errMsg", msg);
            OmegaSDK.trackEvent(eventName, "", map);
        }
    }
}
