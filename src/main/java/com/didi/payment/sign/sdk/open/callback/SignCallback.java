package com.didi.payment.sign.sdk.open.callback;

/**
 * 统一回调接口
 */
public interface SignCallback {

    /**
     * 结果回调
     *
     * @param code 执行结果
     * @param msg  提示信息
     * @param data 返回数据
     */
    public void onResult(int code, String msg, String data);

}
