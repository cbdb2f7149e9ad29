/*
 * Checks that after HostAppInfo is attached to the application, AppInfoManager and AppInfoService
 * report the same package name. AppInfoManager also reports the app name, the application as
 * context, the online environment and test mode off. AppInfoService must report debug off.
 */
package com.didi.sdk.business.api.upgrade

import com.didi.sdk.business.api.AppInfoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoManagerTest {

    @Test
    fun answersFromTheRegisteredAppInfo() {
        val app = RuntimeEnvironment.getApplication()
        // Attaching comes before any read; every answer below is taken from what was attached.
        HostAppInfo.attach(app)
        val info = AppInfoManager.getInstance()
        assertEquals("com.peltelin.driver", info.packageName)
        assertEquals("Driver", info.appName)
        assertEquals(app, info.context)
        assertEquals(AppEnvironment.ONLINE, info.environment)
        assertFalse(info.isTestMode)
        assertEquals("com.peltelin.driver", AppInfoService.getInstance().packageName)
        assertFalse(AppInfoService.getInstance().isDebug)
    }
}
