/*
 * Checks that CrossPlatformTracker's download and per-item reports become analytics events
 * carrying the engine, app id, version, indicator and outcome, read back from OmegaSDK's recorded
 * events.
 */
package com.didi.mait.sdk.track;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossPlatformTrackerTest {

    @Test
    public void indicatorsReachTheTrackerWithTheirApp() {
        // Recorded events persist in a static store, so it is emptied first and the indexes below
        // start at zero.
        OmegaSDK.clearEvents();
        CrossPlatformTracker.reportDownloadBundle("app1", "2.0", false, -1, 40);
        CrossPlatformTracker.reportItem("app1", "2.0", "render", "first_frame", true, 0, 15);

        List<OmegaSDK.Record> events = OmegaSDK.getEvents();
        assertEquals(2, events.size());
        Map<String, Object> download = events.get(0).attrs;
        assertEquals("Hummer", download.get("engine"));
        assertEquals("app1", download.get("app_id"));
        assertEquals("2.0", download.get("version"));
        assertEquals("DOWNLOAD_BUNDLE", download.get("indicator"));
        // The numeric code -1 arrives as the string "-1", while the cost of 40 arrives as a long.
        assertEquals("-1", download.get("code"));
        assertEquals(false, download.get("success"));
        assertEquals(40L, download.get("time_cost"));
        Map<String, Object> item = events.get(1).attrs;
        assertEquals("render", item.get("indicator"));
        assertEquals("first_frame", item.get("indicator_detail"));
        assertEquals(true, item.get("success"));
    }
}
