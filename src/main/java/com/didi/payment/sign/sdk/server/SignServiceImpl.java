/*
 * Implements SignApi by turning each call's arguments into a parameter map and forwarding it to
 * the SignRpc client built in the constructor. Every map starts from the shared common parameters
 * for the stored context, and call-specific keys are then added to it. Optional values are added
 * only when present, and channel 194 always gets sign_scene 1 in polling, signing and cancelling.
 * Results arrive asynchronously through the caller's RpcService callback, never as return values.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.util.CommonParams;
import com.didi.payment.base.util.UrlConfig;
import com.didi.payment.sign.sdk.open.flow.ChannelCodes;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcFactory;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.HashMap;

public class SignServiceImpl implements SignApi {

    private Context mContext;

    private SignRpc mApi;


    public static final String CHANNEL_ID = "channel_id";

    public static final String BIND_TYPE = "bind_type";

    public static final String ACTION_TYPE = "action_type";

    public static final String SIGN_SCENE = "sign_scene";

    public static final String SIGN_CHANNEL_APPID = "sign_channel_appid";

    public static final String RETURN_URL = "return_url";

    public static final String CALLBACK_PARAMS = "callback_params";

    public static final String POLLING_TIMES = "polling_times";

    /**
     * Holds the same key string as SIGN_SCENE; the methods in this class put the scene through
     * SIGN_SCENE.
     */
    public static final String SIGN_SCENE_KEY = "sign_scene";

    public SignServiceImpl(final Context context){
        mContext = context;
        // Uses the configured base URL when it is non-empty and otherwise falls back to a fixed
        // host, so the client is always given a base URL.
        String baseUrl = UrlConfig.getBaseUrl(context);
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://pay.example";
        }
        // The client is created once per instance, and all four calls share it and its base URL.
        RpcFactory factory = new RpcFactory(context);
        mApi = factory.create(SignRpc.class, baseUrl);
    }


    /**
     * An actionTypes of 0 or below leaves action_type out of the request. Channel 194 also gets
     * sign_scene set to 1.
     */
    @Override
    public void pollSignStatus(int channelId, int pollingTimes, int actionTypes, RpcService.Callback<SignStatus> callback) {
        HashMap<String, Object> params = createParams();
        params.put(CHANNEL_ID, channelId);
        params.put(POLLING_TIMES, pollingTimes);
        if (actionTypes > 0) {
            params.put(ACTION_TYPE, actionTypes);
        }
        if (channelId == ChannelCodes.CHANNEL_194) {     //渠道194需额外传签约场景
            params.put(SIGN_SCENE, 1);
        }
        mApi.pollSignStatus(params, callback);
    }

    /**
     * A null or empty appId, returnUrl or callbackParams is left out of the request entirely
     * rather than sent as an empty value.
     */
    @Override
    public void sign(int channelId, int bindType, String appId, String returnUrl, String callbackParams, RpcService.Callback<SignResult> callback) {
        HashMap<String, Object> params = createParams();
        params.put(BIND_TYPE, bindType);
        params.put(CHANNEL_ID, channelId);
        if (!TextUtils.isEmpty(appId)) {
            params.put(SIGN_CHANNEL_APPID, appId);
        }
        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(RETURN_URL, returnUrl);
        }
        if (channelId == ChannelCodes.CHANNEL_194) {     //渠道194需额外传签约场景
            params.put(SIGN_SCENE, 1);
        }
        if (!TextUtils.isEmpty(callbackParams)) {
            params.put(CALLBACK_PARAMS, callbackParams);
        }
        mApi.sign(params, callback);
    }

    @Override
    public void getSignInfo(RpcService.Callback<SignStatus> callback) {
        // No channel is sent here, so the request carries only the common parameters.
        mApi.getSignInfo(createParams(), callback);
    }

    @Override
    public void cancelSign(int channelId, int actionTypes, RpcService.Callback<SignCancelResult> callback) {
        HashMap<String, Object> params = createParams();
        params.put(CHANNEL_ID, channelId);
        // As in polling, an actionTypes of 0 or below leaves action_type out; for example,
        // cancelSign(194, 0, cb) sends channel_id 194 and sign_scene 1 only.
        if (actionTypes > 0) {
            params.put(ACTION_TYPE, actionTypes);
        }
        if (channelId == ChannelCodes.CHANNEL_194) {     //渠道194需额外传签约场景
            params.put(SIGN_SCENE, 1);
        }
        mApi.cancelSign(params, callback);
    }

    /**
     * Each request's parameters start from CommonParams.getCommonParams for the stored context,
     * and the call-specific puts go into the map it returns.
     */
    private HashMap<String, Object> createParams() {
        return CommonParams.getCommonParams(mContext);
    }


}
