/*
 * Checks that starting DriverApplication under Robolectric leaves each SDK with a configuration
 * that points back at the app. Most checks read a service's config and compare its context or
 * fields. Two checks follow data through the app. Driver info updated through DriverInfoService
 * shows up in the Apollo extras and in the upgrade city id. A recorder start and the later cleared
 * driver info reach a listener registered on the audio dispatcher, in that order.
 */
package com.peltelin.driver.app

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.business.api.BusinessSdk
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.business.api.UpgradeSdk
import com.didi.sdk.business.api.upgrade.AppInfoManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordSdk
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start: Robolectric creates the manifest's Application, whose onCreate sets up the SDKs. */
@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    @Test
    fun eachInitHelperConfigReachesItsService() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DriverApplication)
        // The app context provider must hold the very instance Robolectric created.
        assertSame(app, AppContextProvider.getAppContext())
        assertNotNull(LogServiceProvider.getInstance().getConfig(app))

        assertSame(app, DialogServiceProvider.config!!.app)
        // The recorder's events reach the dispatcher, and so does a logout, which stops it
        val heard = mutableListOf<String>()
        AudioRecordSdk.dispatcher!!.registerRecordStateListener(object : AudioRecordStateListener {
            override fun onAudioRecordStart() { heard += "start" }
            override fun onAudioRecordResume() {}
            override fun onAudioRecordPause() {}
            override fun onAudioRecordStop() { heard += "stop" }
        })
        // Only "start" is heard here. The matching "stop" is expected from the driver-info update
        // with all nulls further down, before the list is checked.
        AudioRecordManager.get().start()

        val apollo = ApolloManager.getInstance().config!!
        assertSame(app, apollo.context)
        assertEquals("gulf_driver", apollo.namespace)
        DriverInfoService.getInstance().updateDriverInfo("u1", "p1", "comfort", "c1")
        // The car level given as the third argument reaches Apollo's extra info under "car_level".
        // The fourth argument becomes the upgrade city id.
        assertEquals("comfort", ApolloManager.getInstance().extraInfo["car_level"])
        assertEquals("c1", AppInfoManager.getInstance().cityId)
        // Clearing every driver field is what produces the "stop" event, so the check of heard
        // must come after this call.
        DriverInfoService.getInstance().updateDriverInfo(null, null, null, null)
        assertEquals(listOf("start", "stop"), heard)

        assertEquals(2, BusinessSdk.getInstance().config!!.type)
        // The values are compared by equality, so the service must report the same state that the
        // provider's StateHolder keeps.
        assertEquals(OnlineStateBusinessServiceProvider.StateHolder.getState(), OnlineStateBusinessService.getInstance().state)
        assertSame(app, BroadOrderService.getInstance().config!!.app)
        val upgrade = UpgradeSdk.getInstance().config!!
        assertEquals(UpgradeInitHelper.API_HOST, upgrade.getHost())
        // The configured loading dialog factory exists but creates no dialog.
        assertNull(upgrade.getCustomLoadingDialogFactory()!!.create())
    }
}
