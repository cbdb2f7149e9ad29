/*
 * Checks that several config builders, both the DSL build blocks and the Builder classes, keep
 * each value set and fill defaults for the rest. It also checks that each one fails when no app is
 * given. The failure expected is UninitializedPropertyAccessException, which Kotlin raises when a
 * lateinit property is read before it is set.
 */
package com.didi.sdk.business.api.dialog.config

import com.didi.sdk.business.api.messaging.PushConfig
import com.didi.sdk.business.api.toast.ToastConfig
import com.didi.sdk.business.api.toast.ToastStyle
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigBuildersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun buildersKeepTheirValues() {
        // With only the app set, the dialog style falls back to KF.
        val dialog = DialogConfig.build { app(app) }
        assertEquals(DialogStyle.KF, dialog.dialogStyle)
        assertEquals(DialogStyle.HH, DialogConfig.Builder().app(app).dialogStyle(DialogStyle.HH).build().dialogStyle)

        val push = PushConfig.build { setApp(app); setPushHost("push.example"); setNeedHandleKickOffError(true) }
        assertEquals("push.example", push.pushHost)
        assertTrue(push.needHandleKickOffError)
        // The callback stays null when it is not set.
        assertNull(push.callback)

        assertEquals(ToastStyle.HH, ToastConfig.build { setApp(app); setToastStyle(ToastStyle.HH) }.toastStyle)
        assertSame(app, BroadOrderBusinessConfig.Builder().app(app).build().app)

        // MsgCenterConfig is built with no app and is not in the failure list below. Its
        // cardFactory stays null.
        val msg = MsgCenterConfig.build { isNewVersion(true) }
        assertEquals(true, msg.isNewVersion)
        assertNull(msg.cardFactory)
    }

    @Test
    fun buildingWithoutTheAppFails() {
        // Each lambda builds without an app. Reaching the AssertionError means the builder did not
        // fail, and it is not swallowed because only UninitializedPropertyAccessException is
        // caught.
        listOf<() -> Any>({ DialogConfig.Builder().build() }, { PushConfig.build { } },
            { ToastConfig.build { } }, { BroadOrderBusinessConfig.build { } }).forEach {
            try {
                it()
                throw AssertionError("built without an app")
            } catch (expected: UninitializedPropertyAccessException) {
            }
        }
    }
}
