/*
 * Gathers the voice assistant entry points in one object: building a recognize task from a
 * callback, creating an audio source, and forwarding start, cancel and release to a task. Every
 * task call is skipped when the task is null, and createAudioSource returns null when the recorder
 * is unavailable.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTaskBuilder

/**
 * 语音助手部分接口统一调用帮助类
 */
object VoiceAssistantHelper {

    /**
     * Prefix for log lines, including RecordDataBuffer's start and stop logs.
     */
    const val TAG = "VoiceAssistantHelper -> "

    /**
     * 创建智能助手识别任务
     */
    fun createAssistantRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        return AssistantRecognizeTaskBuilder(callback).build()
    }

    /**
     * 创建音频数据提供器
     */
    fun createAudioSource(): IVoiceDataSource? {
        return DefaultAudioSource.create()
    }

    /**
     * 开始
     */
    fun performStartAsr(task: IAssistantRecognizeTask?, timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String?>?) {
        // Forwards all arguments unchanged; the task decides how to use them.
        task?.startAsr(timestamp, processId, priority, recognizeTime, robotId, recognitionList)
    }

    /**
     * 取消
     */
    fun performCancelTask(task: IRecognizeTask?, needCallback: Boolean) {
        // Cancels the recognition without releasing the task; needCallback says whether the task
        // reports the cancel back.
        task?.cancelRecognizeTask(needCallback)
    }

    /**
     * 释放
     */
    fun performRelease(task: IRecognizeTask?) {
        task?.release()
    }

}
