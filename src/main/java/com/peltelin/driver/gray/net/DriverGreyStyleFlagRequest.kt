/*
 * Asks the server whether the grey style is enabled and reports the answer through the callback.
 * request builds a getIndexGrayStyle operation in the current environment, sends it on a worker
 * thread, and turns the GrayStyleResponse into onSuccess or onFailure.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didichuxing.foundation.rpc.annotation.ThreadType

/** 请求服务端是否开启灰色样式，响应解析为 GrayStyleResponse */
class DriverGreyStyleFlagRequest: GreyStyleFlagRequest {
    override fun request(callback: GreyStyleFlagRequest.Callback) {
        val requestService = RequestEnvService.getInstance()
        val request =
            NetRequest.Builder()
                .setEnv(requestService.env)
                .operation("getIndexGrayStyle")
                .threadType(ThreadType.WORKER)
                .build()
        NetRequestManager.getInstance().sendRequest(request, object : NetRequestCallback<GrayStyleResponse> {
            override fun onReceiveResponse(id: String?, result: GrayStyleResponse?) {
                val data = result?.data
                // Success needs both non-null data and isGrayStyle true; a null result, null data
                // or a false flag all report failure.
                if (data != null && data.isGrayStyle) {
                    callback.onSuccess()
                } else {
                    callback.onFailure()
                }
            }

            // Request errors also map to onFailure, so the callback cannot tell them apart from a
            // disabled flag.
            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                callback.onFailure()
            }
        })
    }
}
