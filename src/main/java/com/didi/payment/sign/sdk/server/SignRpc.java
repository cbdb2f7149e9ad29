/*
 * Declares the backend wallet endpoints for the signing flow as an RPC service interface, which
 * SignServiceImpl turns into a client with RpcFactory. Every call goes under the
 * /web_wallet/passenger path with a Timeout of 30000 and HeaderInterceptor applied. Each call
 * sends its whole parameter map as the request body, decodes the reply with Gson into the
 * callback's bean type, and delivers the callback on the main thread.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.GsonConverter;
import com.didichuxing.foundation.gson.GsonConverterFactory;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Body;
import com.didichuxing.foundation.rpc.annotation.CallbackThread;
import com.didichuxing.foundation.rpc.annotation.Converter;
import com.didichuxing.foundation.rpc.annotation.ConverterFactory;
import com.didichuxing.foundation.rpc.annotation.Interceptors;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

import java.util.Map;

/**
 * 后台rpc接口
 */
@Timeout(value = 30000L)
@Interceptors(HeaderInterceptor.class)
@Path(value = "/web_wallet/passenger")
public interface SignRpc extends RpcService {

    /**
     * Polling query whose reply is read as a SignStatus, the same bean type that getSignInfo
     * returns.
     */
    @Path(value = "/withholdPollingQuery")
    @Converter(value = GsonConverter.class)
    @ConverterFactory(value = GsonConverterFactory.class)
    Object pollSignStatus(@Body(value = "") Map<String, Object> params,
                          @CallbackThread(value = ThreadType.MAIN) Callback<SignStatus> callback);

    /**
     * Starts signing for a channel; the reply is decoded as a SignResult.
     */
    @Path(value = "/withholdSign")
    @Converter(value = GsonConverter.class)
    @ConverterFactory(value = GsonConverterFactory.class)
    Object sign(@Body(value = "") Map<String, Object> params,
                @CallbackThread(value = ThreadType.MAIN) Callback<SignResult> callback);


    /**
     * Receives only the common parameters from SignServiceImpl, with no call-specific fields
     * added.
     */
    @Path(value = "/withholdSignInfo")
    @Converter(value = GsonConverter.class)
    @ConverterFactory(value = GsonConverterFactory.class)
    Object getSignInfo(@Body(value = "") Map<String, Object> params,
                       @CallbackThread(value = ThreadType.MAIN) Callback<SignStatus> callback);

    /**
     * Cancels signing for a channel; the reply is decoded as a SignCancelResult.
     */
    @Path(value = "/withholdCancel")
    @Converter(value = GsonConverter.class)
    @ConverterFactory(value = GsonConverterFactory.class)
    Object cancelSign(@Body(value = "") Map<String, Object> params,
                      @CallbackThread(value = ThreadType.MAIN) Callback<SignCancelResult> callback);

}
