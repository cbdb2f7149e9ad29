package com.didi.sdk.business.core.carstatus.api

interface OnlineStateBusinessServiceProvider {

    /** The last online state the service was given. */
    object StateHolder {
        private var state = 0

        @JvmStatic
        fun getState() = state

        internal fun setState(state: Int) {
            this.state = state
        }
    }
}
