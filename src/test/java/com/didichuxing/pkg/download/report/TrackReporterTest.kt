/*
 * Checks the extra map and the Omega events that TrackReporter builds for package downloads, using
 * a provider whose xenv is gray-7. The extra map carries o_pkgtype only for a non-empty type, and
 * it carries o_xenv in both cases shown. A tracker from track feeds start and end events that
 * carry the module, indicator, outcome and xenv.
 */
package com.didichuxing.pkg.download.report

import android.app.Application
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host's provider, registered under META-INF/services for the tests. */
class TestPkgDownloadProvider : PkgDownloadProvider {
    /**
     * Only the application and xenv matter here; the other getters return null or an object with
     * no overrides.
     */
    override fun getApplication(): Application = RuntimeEnvironment.getApplication()
    override fun getHttpAdapter(): IHttpAdapter? = null
    override fun getLogger(): Logger = object : Logger {}
    override fun getCityId(): String? = null
    override fun getToken(): String? = null
    override fun pollInterval(): Int? = null
    override fun getUpdateHost(): String? = null
    override fun getXenv(): String = "gray-7"
}

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    @Test
    fun reportsCarryTheModuleAndTheProvidersXenv() {
        OmegaSDK.clearEvents()
        assertEquals(hashMapOf<String, Any>("o_pkgtype" to "h5", "o_xenv" to "gray-7"), TrackReporter.getExtraMap("h5"))
        assertEquals(hashMapOf<String, Any>("o_xenv" to "gray-7"), TrackReporter.getExtraMap(""))

        // An empty module version leaves module_version out of the events.
        val tracker = TrackReporter.track("home", "", null)
        TrackReporter.trackNoPkgCommonEngineStart(tracker, EngineItem.CommonIndicator.DOWNLOAD_BUNDLE)
        // The error code arrives as the string -29977, while success false stays a boolean.
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, EngineItem.CommonIndicator.UNZIP_BUNDLE, false, "bad zip", -29977)

        // Destructuring takes the first two events, start and then end.
        val (start, end) = OmegaSDK.getEvents().map { it.attrs }
        assertEquals("Offline", start["type"])
        assertEquals("1.7.0", start["version"])
        assertEquals("home", start["module_name"])
        assertFalse(start.containsKey("module_version"))
        assertEquals("DOWNLOAD_BUNDLE", start["indicator"])
        assertEquals("gray-7", start["o_xenv"])
        assertEquals("UNZIP_BUNDLE", end["indicator"])
        assertEquals(false, end["success"])
        assertEquals("-29977", end["code"])
        assertEquals("bad zip", end["error_msg"])
        assertEquals("gray-7", end["o_xenv"])
    }
}
