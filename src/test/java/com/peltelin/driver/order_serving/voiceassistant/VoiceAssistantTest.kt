/*
 * Checks the voice assistant's audio path and its tracking. Frames fed to the recorder reach a
 * DefaultAudioSource only between the source's start and stop, and no source is made without mic
 * permission. A recognize task streams recorder frames to DriverSpeechServer until it is
 * cancelled. Cancelling notifies the callback only when asked to. tearDown stops the recorder and
 * turns permission back on, so each test starts from the same recorder state.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.xiaoju.didispeech.client.DriverSpeechServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VoiceAssistantTest {

    private val recorder = AudioRecordManager.get()

    @After
    fun tearDown() {
        recorder.stop()
        recorder.onMicPermissionChanged(true)
    }

    @Test
    fun audioSourcePassesRecordedFramesWhileStarted() {
        recorder.start()
        val source = DefaultAudioSource.create()!!
        val frame = byteArrayOf(1, 2, 3)
        recorder.feedPcm16k(frame, frame.size)
        // Before its own start, the source hands out nothing even though the recorder is already
        // running.
        assertNull(source.fetchPcm16kVoiceFrame())
        source.start()
        recorder.feedPcm16k(frame, frame.size)
        assertArrayEquals(frame, source.fetchPcm16kVoiceFrame())
        source.stop()
        recorder.feedPcm16k(frame, frame.size)
        assertNull(source.fetchPcm16kVoiceFrame())

        // With permission revoked, the helper returns no source at all.
        recorder.onMicPermissionChanged(false)
        assertNull(VoiceAssistantHelper.createAudioSource())
    }

    @Test
    fun taskStreamsTheRecordingToTheSpeechServerUntilCancelled() {
        var cancels = 0
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onRecognizeCancel() {
                cancels++
            }
        })
        val server = DriverSpeechServer.getInstance(null)
        // a second start while the first still waits for the recorder launches no second loop
        VoiceAssistantHelper.performStartAsr(task, 1L, "process", 1, 10, 7, listOf("go"))
        VoiceAssistantHelper.performStartAsr(task, 1L, "process", 1, 10, 7, listOf("go"))
        // The log line ending in startSendData marks a launched send loop, so a count of 1 shows
        // that the second start was ignored.
        assertEquals(1, ShadowLog.getLogsForTag(VoiceAssistantHelper.TAG).count { it.msg.endsWith("startSendData") })
        recorder.start()
        assertTrue(server.isAsrRunning)
        val deadline = System.currentTimeMillis() + 5000
        // Frames are fed two bytes at a time until the server counts at least 8 bytes, giving up
        // after five seconds. So at least four frames must get through.
        while (server.receivedBytes < 8 && System.currentTimeMillis() < deadline) {
            recorder.feedPcm16k(ByteArray(2), 2)
            Thread.sleep(5)
        }
        assertTrue(server.receivedBytes >= 8)

        // Passing false stops the server session without calling onRecognizeCancel. Passing true
        // then calls it exactly once.
        VoiceAssistantHelper.performCancelTask(task, false)
        assertFalse(server.isAsrRunning)
        assertEquals(0, cancels)
        VoiceAssistantHelper.performCancelTask(task, true)
        assertEquals(1, cancels)
        VoiceAssistantHelper.performRelease(task)
        assertFalse(server.isAsrRunning)
    }

    @Test
    fun cardShowEventCarriesTheOrderIdWhenThereIsOne() {
        OmegaSDK.clearEvents()
        VoiceAssistantOmegaUtil.voiceAssistantCardShow("o1")
        // A null order id leaves order_id out of the event entirely instead of sending an empty
        // value.
        VoiceAssistantOmegaUtil.voiceAssistantCardShow(null)
        assertEquals(
            listOf("hh_voice_assistant_card_sw" to mapOf("order_id" to "o1"), "hh_voice_assistant_card_sw" to emptyMap<String, Any>()),
            OmegaSDK.getEvents().map { it.eventId to it.attrs }
        )
    }
}
