/*
 * Checks that broad-order cache settings follow the Apollo toggles as they change. The cache
 * expiry is cache_expire_time_second times 1000, and one hour when the toggle is off. Each fix
 * switch is on only when its value is 1 and off when its key is missing. Registered listeners hear
 * changes to the location-report switch until they unregister.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BroadCacheApolloTest {

    @Test
    fun expiryIsReadAndUpdatedOnAToggleChange() {
        Apollo.setToggle("kfdriver_broadorder_cache", true, mapOf("cache_expire_time_second" to 60))
        // 60 seconds times 1000 gives 60,000 ms. The next toggle change must then be picked up
        // rather than kept from this read.
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs())
        Apollo.setToggle("kfdriver_broadorder_cache", true, mapOf("cache_expire_time_second" to 5))
        assertEquals(5_000L, BroadCacheApollo.getCacheExpireTimeMs())
        Apollo.setToggle("kfdriver_broadorder_cache", false, null)
        // With the toggle off the expiry falls back to 3,600,000 ms, one hour.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs())
    }

    @Test
    fun fixSwitchesAreReadAndListenersHearTheLocationSwitch() {
        val heard = ArrayList<Boolean>()
        val listener = object : BroadCacheFixApollo.IToggleChangeListener {
            override fun onLocationReportChanged(allow: Boolean) {
                heard.add(allow)
            }
        }
        BroadCacheFixApollo.registerToggleChangeListener(listener)
        Apollo.setToggle("kfdriver_broadorder_cache_fix", true, mapOf("allow_clear_when_global_push_result" to 1,
            "allow_clear_when_memory_expired" to 2, "allow_check_when_location_report" to 1))
        assertTrue(BroadCacheFixApollo.allowClearWhenGlobalPushResult())
        // A value of 2 counts as off; only 1 turns a switch on.
        assertFalse(BroadCacheFixApollo.allowClearWhenMemoryExpired())
        assertTrue(BroadCacheFixApollo.allowCheckWhenLocationReport())

        Apollo.setToggle("kfdriver_broadorder_cache_fix", true, mapOf("allow_clear_when_memory_expired" to 1))
        // The global push key is absent from the new params, so that switch now reads false.
        assertFalse(BroadCacheFixApollo.allowClearWhenGlobalPushResult())
        assertTrue(BroadCacheFixApollo.allowClearWhenMemoryExpired())
        BroadCacheFixApollo.unregisterToggleChangeListener(listener)
        Apollo.setToggle("kfdriver_broadorder_cache_fix", false, null)
        // The listener heard true when the location switch came on and false when the second
        // toggle left it out. The change made after unregistering adds nothing.
        assertEquals(listOf(true, false), heard)
    }
}
