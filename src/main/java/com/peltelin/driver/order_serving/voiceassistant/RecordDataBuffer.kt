/*
 * Queues 16 kHz PCM frames that arrive through onPcm16kFeed and hands them out one at a time to a
 * reader. start() clears the queue and registers as a consumer, stop() unregisters and clears it,
 * and getFrame() returns data only between the two.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.LogService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class RecordDataBuffer private constructor() : Supporter.Pcm16kConsumer {

    private val mCache = LinkedBlockingDeque<ByteArray>()

    private val mStartedFlag = AtomicBoolean(false)

    fun getFrame(): ByteArray? {
        if (!mStartedFlag.get()) {
            return null
        }
        return try {
            // Blocks the caller for up to one second; an empty queue or an interrupted wait yields
            // null.
            mCache.poll(1000, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            null
        }
    }

    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        mCache.add(bytes)
    }

    fun start() {
        // Repeated calls while started do nothing, so the consumer is not added twice.
        if (mStartedFlag.get()) {
            return
        }

        mCache.clear()
        LogService.getInstance().log(VoiceAssistantHelper.TAG, "DefaultAudioSource -> RecordDataBuffer start")
        mStartedFlag.set(true)
        AudioRecordManager.get().addPcm16kConsumer(this)
    }

    fun stop() {
        if (!mStartedFlag.get()) {
            return
        }
        LogService.getInstance().log(VoiceAssistantHelper.TAG, "DefaultAudioSource -> RecordDataBuffer stop")
        mStartedFlag.set(false)
        AudioRecordManager.get().removePcm16kConsumer(this)
        mCache.clear()
    }

    companion object {
        fun create(): RecordDataBuffer? {
            // Returns null when the recorder reports unavailable, and DefaultAudioSource.create
            // passes that on as null.
            val recorderAvailable = AudioRecordManager.get().isAvailable()
            return if (recorderAvailable) {
                RecordDataBuffer()
            } else {
                null
            }
        }
    }

    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {

    }
}
