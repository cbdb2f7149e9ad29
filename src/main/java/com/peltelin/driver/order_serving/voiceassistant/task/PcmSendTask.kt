/*
 * Streams 16 kHz PCM frames from a voice data source to the speech server on an IO coroutine.
 * startSendData launches a loop that first calls startDataSrc, which waits until the audio
 * recorder is recording and then creates and starts the source; the loop then forwards each
 * fetched frame. mVoiceDataSrc and mWaitingForRecorder are shared between the calling thread and
 * the loop, and they block a second start. onDestroyTask stops the source and cancels the scope.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.xiaoju.didispeech.client.DriverSpeechServer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class PcmSendTask {
    private var mVoiceDataSrc: IVoiceDataSource? = null
    /**
     * Counts null frames since the source was last started; non-null frames leave it unchanged.
     */
    private var mRetryCount = 0
    @Volatile
    private var mWaitingForRecorder = false

    private val MAX_RETRY_COUNT = 100

    private val mCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * 数据流传输任务
     */
    @Synchronized
    fun startSendData() {
        // A call is ignored while a data source is set or a send loop still waits for the
        // recorder; the lock serializes this check.
        mVoiceDataSrc?.let { return }
        if (mWaitingForRecorder) return
        // Set before launching so that a second call arriving before the coroutine has created a
        // source is also ignored.
        mWaitingForRecorder = true
        LogService.getInstance().info(VoiceAssistantHelper.TAG, "PcmSendTask -> startSendData")

        mCoroutineScope.launch {
            startDataSrc()
            // The loop ends when the scope is cancelled or when stopDataSrc, called from another
            // thread, clears the source.
            while (isActive && mVoiceDataSrc != null) {
                val array = mVoiceDataSrc?.fetchPcm16kVoiceFrame()
                if (array != null) {
                    try {
                        ContextProviderService.getInstance().context.let {
                            DriverSpeechServer.getInstance(it).sendPcmData(array, array.size)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Example: after 100 null frames the count is 100, so the 101st null frame
                    // restarts the source, which resets the count to 0.
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        mRetryCount++
                    } else {
                        startDataSrc()
                    }
                }
            }
            stopDataSrc()
        }
    }

    private fun startDataSrc() {
        LogService.getInstance().info(VoiceAssistantHelper.TAG, "PcmSendTask -> startDataSrc")
        // Clears any previous source so the wait loop below creates a fresh one.
        stopDataSrc()
        mWaitingForRecorder = true
        // Wait until the recorder is running before creating the data source
        while (mCoroutineScope.isActive && mVoiceDataSrc == null) {
            if (AudioRecordManager.get().isRecording) {
                mVoiceDataSrc = VoiceAssistantHelper.createAudioSource()
            }
        }
        mWaitingForRecorder = false
        mVoiceDataSrc?.start()
        mRetryCount = 0
    }

    fun stopDataSrc() {
        LogService.getInstance().info(VoiceAssistantHelper.TAG, "PcmSendTask -> stopDataSrc")
        mVoiceDataSrc?.stop()
        mVoiceDataSrc = null
    }

    /**
     * 释放自身
     */
    fun onDestroyTask() {
        LogService.getInstance().info(VoiceAssistantHelper.TAG, "PcmSendTask -> onDestroyTask")
        stopDataSrc()
        // Cancelling the scope also ends a startDataSrc wait, because that loop checks
        // mCoroutineScope.isActive.
        mCoroutineScope.cancel()
    }

}
