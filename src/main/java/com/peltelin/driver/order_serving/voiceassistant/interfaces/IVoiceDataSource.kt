package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** 16 kHz PCM audio, one frame per fetch. */
interface IVoiceDataSource {
    fun start()
    fun stop()
    fun fetchPcm16kVoiceFrame(): ByteArray?
}
