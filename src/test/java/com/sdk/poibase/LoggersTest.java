/*
 * Drives MapLogger, PoiLogger and MapTracker and reads their output from three static sinks:
 * Robolectric's ShadowLog for logcat, LoggerFactory's recorded lines per logger name ("maplog" and
 * "PoiBaseSDK"), and OmegaSDK's recorded events. Because these sinks outlive a single test, the
 * @Before method empties all three and turns LogSwitch back on. Expected counts therefore start
 * from zero in each test.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import android.util.Log;
import com.didi.sdk.logging.LoggerFactory;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void clear() {
        ShadowLog.clear();
        LoggerFactory.clearLines("maplog");
        LoggerFactory.clearLines("PoiBaseSDK");
        OmegaSDK.clearEvents();
        LogSwitch.setEnabled(true);
    }

    /**
     * Collects the Log priority constants written under one tag, in the order they were written.
     */
    private static List<Integer> logcatLevels(String tag) {
        List<Integer> levels = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            levels.add(item.type);
        }
        return levels;
    }

    @Test
    public void mapLoggerWritesEachLevel() {
        MapLogger.setLocalLogEnabled(true);
        MapLogger.logVerbose("T", "v%d", 1);
        MapLogger.logDebug("T", "d");
        MapLogger.logInfo("T", "i");
        MapLogger.logWarn("T", "w");
        MapLogger.logError("T", "e%s", "!");
        MapLogger.logWarn("T", new IllegalStateException("boom"));
        // A "%d" given a String does not throw: logcat still gets an INFO entry, and the line
        // carries a fixed fallback text in place of the message.
        MapLogger.logInfo("T", "%d", "bad");
        // All seven calls reach logcat. Only INFO and above reach the "maplog" lines, so verbose
        // and debug are absent and five lines remain.
        assertEquals(Arrays.asList(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.WARN, Log.INFO),
                logcatLevels("maplog"));
        assertEquals(Arrays.asList("INFO T i ", "WARN T w ", "ERROR T e! ",
                "WARN T   java.lang.IllegalStateException: boom", "INFO T 日志打印--format --exception "),
                LoggerFactory.getLines("maplog"));

        // With both switches off, an error adds nothing anywhere. The counts stay at seven and
        // five.
        MapLogger.setLocalLogEnabled(false);
        LogSwitch.setEnabled(false);
        MapLogger.logError("T", "quiet");
        assertEquals(7, logcatLevels("maplog").size());
        assertEquals(5, LoggerFactory.getLines("maplog").size());
    }

    @Test
    public void poiLoggerWritesEachLevelAndToTheFileLogger() throws Exception {
        PoiLogger.setLogcatEnabled(true);
        PoiLogger.logVerbose("P", "v");
        PoiLogger.logDebug("P", "d");
        PoiLogger.logInfo("P", "i%d", 1);
        PoiLogger.logWarn("P", "w");
        PoiLogger.logError("P", "e");
        PoiLogger.errorWithException("P", new RuntimeException("x"));
        // Unlike MapLogger, a bad format here leaves no trace: six logcat entries and four lines,
        // not seven and five.
        PoiLogger.logInfo("P", "%d", "bad");
        assertEquals(Arrays.asList(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ERROR),
                logcatLevels("P"));
        assertEquals(Arrays.asList("INFO P i1", "WARN P w", "ERROR P e", "ERROR P  java.lang.RuntimeException: x"),
                LoggerFactory.getLines("PoiBaseSDK"));

        // With a log directory set and logcat off, warn and error text goes to
        // FileLogger.FILE_NAME in that directory and debug text does not.
        File dir = tmp.newFolder();
        PoiLogger.setLogDir(dir);
        PoiLogger.setLogcatEnabled(false);
        PoiLogger.logDebug("P", "local only");
        PoiLogger.logWarn("P", "to file");
        PoiLogger.errorWithException("P", new RuntimeException("y"));
        String text = new String(Files.readAllBytes(new File(dir, FileLogger.FILE_NAME).toPath()), "UTF-8");
        assertTrue(text.contains(" W P to file"));
        // An exception entry puts the tag, a space and a newline before the stack trace.
        assertTrue(text.contains(" E P \njava.lang.RuntimeException: y"));
        assertTrue(!text.contains("local only"));
        // The LoggerFactory count stays at four, so the three calls after setLogDir added no lines
        // there.
        assertEquals(4, LoggerFactory.getLines("PoiBaseSDK").size());
    }

    @Test
    public void mapTrackerTimingsReachAnalytics() {
        MapTracker tracker = MapTracker.getInstance();
        // The tracker is a shared instance, so earlier marks are cleared before timing anything.
        tracker.reset();
        tracker.markMapCreate();
        tracker.setPinRequest(139.7, 35.6, 1234L);
        // Besides recording splash start, track writes an INFO "Track splash_start_time=..." line
        // to "maplog", which is checked at the end.
        tracker.track(MapTracker.splashStartTime);
        tracker.reportMapElementShow();
        // A second report must not send another event; exactly one is expected.
        tracker.reportMapElementShow();
        assertEquals(1, OmegaSDK.getEvents().size());
        OmegaSDK.Record record = OmegaSDK.getEvents().get(0);
        assertEquals("map_element_show_time", record.eventId);
        Map<String, Object> attrs = record.attrs;
        assertTrue(attrs.get(MapTracker.mapCreateTime) instanceof Long);
        assertEquals(1234L, attrs.get(MapTracker.pinRequestTime));
        assertTrue(attrs.get(MapTracker.splashStartTime) instanceof Long);
        // The map show time is never marked and is reported as -1.
        assertEquals(-1, attrs.get(MapTracker.mapShowTime));
        assertTrue(attrs.containsKey("net_type"));
        assertTrue(LoggerFactory.getLines("maplog").get(0).startsWith("INFO Track splash_start_time="));
    }
}
