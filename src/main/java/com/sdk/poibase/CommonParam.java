package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The base of request params: the user and the current position shared by every poi request.
 */
public class CommonParam implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /** A global request is served everywhere, so no service-area check applies. */
    public boolean isGlobalRequest;

    public RpcPoiBaseInfo currentAddress;

    public String userId;

    /**
     * A new mutable map with the shared fields: user_id when set, and the current position when
     * known. Subclasses add their own fields on top.
     */
    protected Map<String, Object> getBaseParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (currentAddress != null) {
            params.put("lat", currentAddress.lat);
            params.put("lng", currentAddress.lng);
        }
        return params;
    }
}
