package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeCallback {
    /** The recognition was cancelled by a caller that asked to be told. */
    fun onRecognizeCancel()
}
