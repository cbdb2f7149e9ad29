package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

/**
 * 后台接口，所有接口都是异步的，这里不提供同步接口
 */
public interface SignApi {

    /**
     * 获取签约状态
     *
     * @param channelId    签约渠道
     * @param pollingTimes 查询次数
     * @param actionTypes  操作类型
     */
    public void pollSignStatus(int channelId, int pollingTimes, int actionTypes, RpcService.Callback<SignStatus> callback);

    /**
     * 签约链接接口
     *
     * @param channelId      签约渠道
     * @param bindType       签约类型
     * @param appId          签约渠道app ID
     * @param returnUrl      签约返回链接
     * @param callbackParams 回调参数
     */
    public void sign(int channelId, int bindType, String appId, String returnUrl, String callbackParams, RpcService.Callback<SignResult> callback);

    /**
     * 获取签约状态
     */
    public void getSignInfo(RpcService.Callback<SignStatus> callback);

    /**
     * 解约
     *
     * @param channelId   签约渠道
     * @param actionTypes 操作类型
     */
    public void cancelSign(int channelId, int actionTypes, RpcService.Callback<SignCancelResult> callback);


}
