/*
 * Builds the assistant's recognition task around the caller's cancel callback and calls its init
 * before returning it. The task drives the speech server. Starting a recognition also starts the
 * audio feed. Cancelling stops the server and the audio source.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.business.api.ContextProviderService
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.xiaoju.didispeech.client.DriverSpeechServer

class AssistantRecognizeTaskBuilder(private val callback: IAssistantRecognizeCallback) {

    /**
     * init only returns the task itself, so build does no further setup.
     */
    fun build(): IAssistantRecognizeTask = AssistantRecognizeTask(callback).also { it.init() }
}

/** One recognition at a time on the speech server, fed with the recorder's audio. */
private class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : PcmSendTask(),
    IAssistantRecognizeTask {

    /**
     * A getter, not a stored value: every use fetches the server again with the current context.
     */
    private val server: DriverSpeechServer
        get() = DriverSpeechServer.getInstance(ContextProviderService.getInstance().context)

    override fun init(): IRecognizeTask = this

    override fun startAsr(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String?>?) {
        server.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
        // The audio feed starts only after the server has been asked to start recognizing.
        startSendData()
    }

    override fun cancelRecognizeTask(needCallback: Boolean) {
        // Cancels on the server first, then stops the audio source. The callback fires only when
        // needCallback is true.
        server.cancelAsr()
        stopDataSrc()
        if (needCallback) {
            callback.onRecognizeCancel()
        }
    }

    override fun release() {
        server.cancelAsr()
        // Cancels any recognition and then destroys the task; the cancel callback is never called
        // here.
        onDestroyTask()
    }
}
