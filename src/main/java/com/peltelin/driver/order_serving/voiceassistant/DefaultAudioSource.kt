/*
 * Wraps a RecordDataBuffer as an IVoiceDataSource; create() yields null when no buffer can be
 * made, and start, stop and frame fetching pass straight through to the buffer.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

class DefaultAudioSource private constructor() : IVoiceDataSource{

    override fun start() {
        mVoiceBuffer?.start()
    }

    override fun stop() {
        mVoiceBuffer?.stop()
    }

    /**
     * Null while stopped or when the one-second wait expires.
     */
    override fun fetchPcm16kVoiceFrame(): ByteArray? = mVoiceBuffer?.getFrame()
    private var mVoiceBuffer: RecordDataBuffer? = null

    companion object {
        fun create(): DefaultAudioSource? {
            val voiceBuffer = RecordDataBuffer.create()
            return if (voiceBuffer != null) {
                DefaultAudioSource().apply {
                    this.mVoiceBuffer = voiceBuffer
                }
            } else {
                null
            }
        }
    }
}
