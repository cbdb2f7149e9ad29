/*
 * Forwards a finished home-page result to an optional wrapped callback after clearing
 * HomeRepository.currentRequest, then starts any queued pendingRequest and marks it as current.
 */
package com.peltelin.driver.home

import com.peltelin.driver.home.model.HomePageInfo

class WrappedCallback(private val callback: HomeRepository.Callback?) : HomeRepository.Callback {
    override fun onRequestFinish(homePageInfo: HomePageInfo) {
        // Cleared before forwarding, so the wrapped callback sees no request running.
        HomeRepository.currentRequest = null
        callback?.onRequestFinish(homePageInfo)
        // A request queued while the last one was running is started now
        if (HomeRepository.pendingRequest != null) {
            val pendingRequest = HomeRepository.pendingRequest
            HomeRepository.pendingRequest = null
            pendingRequest!!.execute()
            HomeRepository.currentRequest = pendingRequest
        }
    }
}
