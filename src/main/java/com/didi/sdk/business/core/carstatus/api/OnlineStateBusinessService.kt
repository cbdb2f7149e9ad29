package com.didi.sdk.business.core.carstatus.api

/** The car's online state (0 offline); each update is also held for the next start. */
class OnlineStateBusinessService private constructor() {

    var state = OnlineStateBusinessServiceProvider.StateHolder.getState()
        private set

    fun updateState(state: Int) {
        this.state = state
        OnlineStateBusinessServiceProvider.StateHolder.setState(state)
    }

    companion object {
        private val INSTANCE = OnlineStateBusinessService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
