/*
 * Runs IdleWorker on Robolectric's main looper with a task that counts its runs and a 1000 ms
 * backup delay. The task runs once, either when the queue reports idle or when the delay passes,
 * and stop cancels the backup. The last test checks PushIdleActionApollo's toggle together with
 * its brand and model lists.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Looper
import com.didichuxing.apollo.sdk.Apollo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class IdleWorkerTest {

    private var runs = 0
    private val worker = IdleWorker(object : IdleWorker.Task {
        override fun execute() { runs++ }
    }, 1000)

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun runsOnceAtTheFirstIdleMoment() {
        worker.start()
        // queueIdle runs the task and returns false, which removes the idle handler. The count
        // staying at 1 after 2000 ms shows the backup no longer fires.
        assertFalse(worker.queueIdle())
        idleFor(2000)
        assertEquals(1, runs)
    }

    @Test
    fun runsOnceAfterTheDelayWhenTheQueueIsNeverIdle() {
        worker.start()
        // A second start still yields only one run, at exactly 1000 ms.
        worker.start()
        idleFor(999)
        assertEquals(0, runs)
        idleFor(1)
        assertEquals(1, runs)
    }

    @Test
    fun stopCancelsTheBackup() {
        worker.start()
        worker.stop()
        idleFor(2000)
        assertEquals(0, runs)
    }

    @Test
    fun idleActionIsAllowedForListedDevicesWhileTheToggleIsOn() {
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("A1")
        // Brand Acme is in the comma list, and all matches any model.
        val params = mutableMapOf<String, Any>("back_time_ms" to 3000, "white_brands" to "Other,Acme", "white_models" to "all")
        Apollo.setToggle("kfdriver_push_idle_action", true, params)
        assertTrue(PushIdleActionApollo.shouldAllowIdleAction())
        assertEquals(3000, PushIdleActionApollo.backTimeMsAllowIdle)

        params["white_brands"] = "Other"
        Apollo.setToggle("kfdriver_push_idle_action", true, params)
        // Once Acme leaves the brand list the action is refused, and with the toggle off it is
        // refused even when brands are all.
        assertFalse(PushIdleActionApollo.shouldAllowIdleAction())
        params["white_brands"] = "all"
        Apollo.setToggle("kfdriver_push_idle_action", false, params)
        assertFalse(PushIdleActionApollo.shouldAllowIdleAction())
    }
}
