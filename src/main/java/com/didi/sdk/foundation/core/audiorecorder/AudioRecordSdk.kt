package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * Joins the recorder SDK to the app: one dispatcher hears the recorder, the uploader and the
 * business managers of the config, and hands their events to the registered listeners.
 */
object AudioRecordSdk {

    internal var dispatcher: AudioRecordListenerDispatcher? = null
        private set

    @JvmStatic
    fun init(config: AudioRecordServiceConfig) {
        dispatcher?.deInit()
        val managers = config.bizManagers
        val newDispatcher = AudioRecordListenerDispatcher(
            { managers.passportManager },
            { managers.onlineStateManager },
            { managers.orderServingManager },
            { managers.ttsService }
        )
        val recorder = getRecorder()
        recorder.setRecordListener(newDispatcher)
        recorder.setOnErrorListener(newDispatcher)
        recorder.setDurationChangedListener(newDispatcher)
        recorder.setUploadListener(newDispatcher)
        newDispatcher.doInit()
        dispatcher = newDispatcher
    }

    @JvmStatic
    fun getLogger(): LogService = LogService.getInstance()

    @JvmStatic
    fun getRecorder(): AudioRecordManager = AudioRecordManager.get()

    /** The recorder SDK's own notifier of the app's states. */
    @JvmStatic
    fun getStateNotifier(): AudioRecordManager = AudioRecordManager.get()
}
