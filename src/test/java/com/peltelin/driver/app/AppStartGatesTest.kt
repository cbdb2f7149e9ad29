/*
 * Checks two start-up controls: the process A/B flag read by AppStartABTest, and the gates that
 * decide whether to exit the app process after a background activity is destroyed. isNewTest keeps
 * its answer for the running process even after the stored flag changes under it. The gates are
 * probed through refusal, which returns the first gate's refusal logged under
 * ProcessKillDetectTask. A BaseRawActivity kept alive supplies both the foreground case and the
 * case where a page is still alive.
 */
package com.peltelin.driver.app

import android.app.Activity
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.view.BaseRawActivity
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.app.abtest.AppStartABTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class AppStartGatesTest {

    @Test
    fun theStoredAbFlagHoldsForTheProcessAndTheToggleWritesTheNext() {
        val storage = KVStorageService.getInstance().getStorage("storage_name_app_process_ab_test", true)
        storage.putBoolean("storage_key_sign_app_process_ab_test", true)
        assertTrue(AppStartABTest.isNewTest())
        Apollo.setToggle("hhdriver_app_process_start_exp", false, null)
        // The toggle writes false under the same key even though the default given here is true,
        // so reading false proves that the write happened.
        assertFalse(storage.getBoolean("storage_key_sign_app_process_ab_test", true))
        assertTrue(AppStartABTest.isNewTest())
    }

    /** The kill gates' refusals, as logged when a background activity is destroyed. */
    private fun refusal(toggle: Boolean, params: Map<String, Any>): String? {
        Apollo.setToggle("kfdriver_auto_kill_process", toggle, params)
        ShadowLog.clear()
        // A plain Activity run through its whole lifecycle triggers the check on destroy. The log
        // is cleared first so that only this run's refusal is read.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        return ShadowLog.getLogsForTag("ProcessKillDetectTask").firstOrNull()?.msg
    }

    @Test
    fun theExitIsRefusedWhileAnyGateIsClosed() {
        // Ten seconds of elapsed clock let a min_time of 1 pass while a min_time of 60_000 is
        // still unmet.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        val alive = Robolectric.buildActivity(BaseRawActivity::class.java).setup()
        try {
            // In the foreground nothing is checked.
            assertNull(refusal(true, mapOf("api_level" to 21, "min_time" to 1)))
            alive.pause().stop()

            assertEquals("toggle disallow", refusal(false, emptyMap()))
            assertEquals("sys api-level(99) version", refusal(true, mapOf("api_level" to 99)))
            assertTrue(refusal(true, mapOf("api_level" to 21, "min_time" to 60_000))!!.startsWith("cancel for limit of minTime"))
            assertTrue(refusal(true, mapOf("api_level" to 21, "min_time" to 0))!!.startsWith("cancel for illegal killProcessMinTime"))
            // Every gate open but a page of the app still alive: nothing more is logged, no exit.
            assertNull(refusal(true, mapOf("api_level" to 21, "min_time" to 1)))
        } finally {
            Apollo.setToggle("kfdriver_auto_kill_process", false, null)
            alive.destroy()
        }
    }
}
