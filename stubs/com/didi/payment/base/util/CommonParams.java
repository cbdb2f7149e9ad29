// Stand-in for the payment SDK's base layer (outside code): the request and user params come from
// the ContextParams the host registered through ParamManager.
package com.didi.payment.base.util;

import android.content.Context;

import com.kf.universal.base.holder.ContextParamsHolder;
import com.kf.universal.base.provider.spi.ContextParams;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /** A new mutable map on each call: the registered params, token included, or none. */
    public static HashMap<String, Object> getCommonParams(Context context) {
        ContextParams params = ContextParamsHolder.getContextParams();
        HashMap<String, Object> map = params == null ? null : params.getParams(context);
        return map == null ? new HashMap<String, Object>() : new HashMap<>(map);
    }

    /** Never null: "uid" and "city_id" from the common params, null when not given. */
    public static Map<String, Object> getUserInfo(Context context) {
        HashMap<String, Object> params = getCommonParams(context);
        Map<String, Object> user = new HashMap<>();
        user.put("uid", params.get("uid"));
        user.put("city_id", params.get("city_id"));
        return user;
    }
}
