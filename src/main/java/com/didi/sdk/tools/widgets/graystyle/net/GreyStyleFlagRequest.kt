package com.didi.sdk.tools.widgets.graystyle.net

/** Asks whether the grey (mourning) style is on. */
interface GreyStyleFlagRequest {
    fun request(callback: Callback)

    interface Callback {
        fun onSuccess()
        fun onFailure()
    }
}
