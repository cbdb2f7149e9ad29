/*
 * Checks the privacy toggle's flags, and the header and parameter removal driven by the rule given
 * to NetRequestManager. Each of the three toggle ints maps to one flag: 1 gives true and 0 gives
 * false. While new privacy is allowed, keys named in the rule are removed from the maps for URLs
 * the rule lists, and the caller's map is left as it was.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.NetRequestManager
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyFilterTest {

    private val url = "https://api.example/driver/info"

    private fun setToggle(newPrivacy: Int, oldParam: Int, oldHeader: Int) = Apollo.setToggle(
        "kfdriver_privacy_remove_params", true, mapOf(
            "allow_new_privacy" to newPrivacy,
            "allow_old_privacy_param_remove" to oldParam,
            "allow_old_privacy_header_remove" to oldHeader
        )
    )

    @After
    fun tearDown() {
        NetRequestManager.get().init(null)
        setToggle(0, 0, 0)
    }

    @Test
    fun flagsFollowTheToggle() {
        setToggle(1, 0, 1)
        assertTrue(PrivacyParamsApollo.isNewPrivacyAllowed)
        assertFalse(PrivacyParamsApollo.isOldPrivacyParamRemoveAllowed)
        assertTrue(PrivacyParamsApollo.isOldPrivacyHeaderRemoveAllowed)
        setToggle(0, 1, 0)
        assertFalse(PrivacyParamsApollo.isNewPrivacyAllowed)
        assertTrue(PrivacyParamsApollo.isOldPrivacyParamRemoveAllowed)
        assertFalse(PrivacyParamsApollo.isOldPrivacyHeaderRemoveAllowed)
    }

    @Test
    fun ruleKeysAreRemovedFromMatchingUrlsWhileEnabled() {
        NetRequestManager.get().init(
            NetConfig(NetConfig.PrivacyRule(listOf("Imei"), listOf("phone"), listOf("https://api.example/")))
        )
        val headers = mutableMapOf<String, Any?>("imei" to "1", "ua" to "x")
        val params = mutableMapOf<String, Any?>("phone" to "138", "city" to 1)
        // Before the toggle is set in this test, the header map comes back as the same instance.
        assertSame(headers, removePrivacyHeader(headers, url))

        setToggle(1, 0, 0)
        // The rule key Imei removes the header imei, so the match ignores case.
        assertEquals(mapOf("ua" to "x"), removePrivacyHeader(headers, url))
        assertEquals(mapOf("city" to 1), removePrivacyParam(params, url))
        assertSame(params, removePrivacyParam(params, "https://other.example/a"))
        assertNull(removePrivacyParam(null, url))
        // The input map still has both entries, so the removal returned a new map.
        assertEquals(2, headers.size)
    }
}
