/*
 * Drives AudioRecordListenerDispatcher, which AudioRecordSdk.init builds from four business
 * managers. Checks that it registers with those managers, relays their events to listeners in
 * order and steers the recorder from AudioRecordManager.get(). A business event may reach a
 * listener, change the recorder or do both; the recorder then reports start, pause, resume or stop
 * to the state listener added in init. Each test calls init before touching dispatcher, and
 * tearDown stops the recorder and turns mic permission back on.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioRecordListenerDispatcherTest {

    /**
     * Ordered log of every callback the listeners get, compared whole at the end of each test.
     */
    private val events = mutableListOf<String>()
    /**
     * Names of the manager kinds that currently hold a dispatcher listener; register adds a name
     * and unregister removes it, so an empty set means every listener was released.
     */
    private val registered = mutableSetOf<String>()
    private val recorder = AudioRecordManager.get()

    /** Every business manager at once; it notes who registered. */
    private val managers = object : BizPassportManager, BizOnlineStateManager, BizOrderServingManager, TtsService {
        override fun register(listener: BizPassportManager.LoginStateChangedListener) { registered += "login" }
        override fun unregister(listener: BizPassportManager.LoginStateChangedListener) { registered -= "login" }
        override fun register(listener: BizOnlineStateManager.OnlineStateChangedListener) { registered += "online" }
        override fun unregister(listener: BizOnlineStateManager.OnlineStateChangedListener) { registered -= "online" }
        override fun register(listener: BizOrderServingManager.TravelServingStateChangedListener) { registered += "travel" }
        override fun register(listener: BizOrderServingManager.OrderOrStateChangedListener) { registered += "order" }
        override fun unregister(listener: BizOrderServingManager.TravelServingStateChangedListener) { registered -= "travel" }
        override fun unregister(listener: BizOrderServingManager.OrderOrStateChangedListener) { registered -= "order" }
        override fun register(listener: TtsService.TtsListener) { registered += "tts" }
        override fun unregister(listener: TtsService.TtsListener) { registered -= "tts" }
    }

    /**
     * Read on each access; the !! fails if AudioRecordSdk holds no dispatcher, which is why the
     * tests call init first.
     */
    private val dispatcher: AudioRecordListenerDispatcher
        get() = AudioRecordSdk.dispatcher!!

    private fun init() {
        // The same object serves as all four managers, so one set records every registration.
        AudioRecordSdk.init(AudioRecordServiceConfig(AudioRecordServiceConfig.AudioRecordBizManagers(managers, managers, managers, managers)))
        dispatcher.registerRecordStateListener(object : AudioRecordStateListener {
            override fun onAudioRecordStart() { events += "start" }
            override fun onAudioRecordResume() { events += "resume" }
            override fun onAudioRecordPause() { events += "pause" }
            override fun onAudioRecordStop() { events += "stop" }
        })
    }

    @After
    fun tearDown() {
        recorder.stop()
        recorder.onMicPermissionChanged(true)
    }

    @Test
    fun businessEventsDriveTheRecorderAndReachTheListeners() {
        init()
        // init alone registered all five listener kinds.
        assertEquals(setOf("login", "online", "travel", "order", "tts"), registered)
        dispatcher.registerLoginStateChangedListener(object : BizPassportManager.LoginStateChangedListener {
            override fun onLoginStateChanged(isLogin: Boolean) { events += "login $isLogin" }
        })
        dispatcher.registerOrderOrStateChangeListener(object : BizOrderServingManager.OrderOrStateChangedListener {
            override fun onOrderOrStateChanged(order: BizOrderServingManager.BizOrder) { events += "order ${order.orderId}" }
        })
        dispatcher.registerTtsListener(object : TtsService.TtsListener {
            override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) { events += "tts $taskId $len" }
            override fun onTtsStop(taskId: Int) { events += "tts stop $taskId" }
        })

        // Login reaches its listener but does not start recording; travel begin does, and that
        // logs start.
        dispatcher.onLoginStateChanged(true)
        dispatcher.onTravelBegin()
        assertTrue(recorder.isRecording)
        dispatcher.onOrderOrStateChanged(BizOrderServingManager.BizOrder("o1"))
        dispatcher.onTtsStart(3, null, 0)
        dispatcher.onTtsStop(3)
        // Pausing directly logs pause. The next online event, with both flags true, resumes
        // recording, and going offline stops it.
        recorder.pause()
        dispatcher.onOnlineStateChanged(true, true)
        assertTrue(recorder.isRecording)
        dispatcher.onOnlineStateChanged(false, false)
        assertFalse(recorder.isRecording)
        // The order shows each relay happened within the call that caused it.
        assertEquals(listOf("login true", "start", "order o1", "tts 3 0", "tts stop 3", "pause", "resume", "stop"), events)

        // deInit unregisters from every manager, which leaves the set empty.
        dispatcher.deInit()
        assertTrue(registered.isEmpty())
    }

    @Test
    fun permissionErrorAndUploadEventsReachTheListeners() {
        init()
        dispatcher.registerMicPermissionGrantListener(object : MicPermissionCheckCallback {
            override fun onPermissionGranted() { events += "granted" }
            override fun onPermissionDenied() { events += "denied" }
        })
        dispatcher.registerRecordErrorListener(object : AudioRecordErrorListener {
            override fun onError(errCode: Int) { events += "error $errCode" }
        })
        val records = mutableListOf<AudioRecordUploadListener.SimpleRecord>()
        dispatcher.registerAudioUploadListener(object : AudioRecordUploadListener {
            override fun onSuccess(record: AudioRecordUploadListener.SimpleRecord) { records += record }
            override fun onFail(record: AudioRecordUploadListener.SimpleRecord, errNo: Int, throwable: Throwable?) {
                events += "upload failed $errNo"
            }
        })

        // Trace: the first start logs start. The denial then stops the recorder (stop), tells the
        // listener (denied) and makes the recorder unavailable. Starting while unavailable reports
        // error 1 instead of starting. After the grant, a start works again.
        recorder.start()
        dispatcher.notifyMicPermissionDenied()
        assertFalse(recorder.isAvailable)
        recorder.start()
        dispatcher.notifyMicPermissionGranted()
        recorder.start()
        val result = RecordResult("/r/a.mp3", "a.mp3", 10L, 20L, "o1", 30L, 40L)
        // onSuccess hands on a SimpleRecord that equals the RecordResult field by field, in the
        // same order; onFail passes the error number on.
        dispatcher.onSuccess(result)
        dispatcher.onFail(result, 7, null)

        assertEquals(listOf("start", "stop", "denied", "error 1", "granted", "start", "upload failed 7"), events)
        assertEquals(listOf(AudioRecordUploadListener.SimpleRecord("/r/a.mp3", "a.mp3", 10L, 20L, "o1", 30L, 40L)), records)
    }
}
