/*
 * Sends the home page request through the net manager, keeping at most one request running and one
 * waiting. Both outcomes reach the callback as a HomePageInfo. On failure it carries the reply's
 * errno and errmsg.
 */
package com.peltelin.driver.home

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.home.model.HomePageInfo

/**
 * Fetches the home page info one request at a time. A request made while one runs waits, and a
 * later one takes the waiting one's place.
 */
object HomeRepository {

    /**
     * Set when a request is sent; while it is non-null, new calls are parked in pendingRequest
     * instead.
     */
    var currentRequest: Request? = null
    /**
     * Holds a single request; each call made while one runs overwrites it.
     */
    var pendingRequest: Request? = null

    @JvmStatic
    fun requestHomePageInfo(callback: Callback?) {
        // The callback may be null, and it is wrapped before the request holds it.
        val request = Request(WrappedCallback(callback))
        if (currentRequest != null) {
            pendingRequest = request
            return
        }
        currentRequest = request
        request.execute()
    }

    interface Callback {
        fun onRequestFinish(homePageInfo: HomePageInfo)
    }

    class Request(private val callback: Callback) {
        fun execute() {
            val request = NetRequest.Builder()
                .setEnv(RequestEnvService.getInstance().env)
                .operation("getHomePageInfo")
                .threadType(ThreadType.MAIN)
                .build()
            NetRequestManager.getInstance().sendRequest(request, object : NetRequestCallback<HomePageInfo> {
                override fun onReceiveResponse(id: String?, result: HomePageInfo?) {
                    // A success with no body still gives an empty HomePageInfo, so the callback
                    // never receives null.
                    callback.onRequestFinish(result ?: HomePageInfo())
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onRequestFinish(HomePageInfo().apply {
                        // With no error reply at all, errno becomes -1 and errmsg stays null.
                        errno = response?.errno ?: -1
                        errmsg = response?.errmsg
                    })
                }
            })
        }
    }
}
