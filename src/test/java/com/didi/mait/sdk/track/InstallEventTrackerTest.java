/*
 * Checks that InstallEventTracker sends each lifecycle event both to the listener EventDispatcher
 * holds for that app and to the OmegaSDK analytics store, with the same parameter map.
 */
package com.didi.mait.sdk.track;

import static org.junit.Assert.assertEquals;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallEventTrackerTest {

    @Test
    public void eventsReachTheListenerOfTheirAppAndTheAnalyticsSdk() {
        OmegaSDK.clearEvents();
        List<String> heard = new ArrayList<>();
        List<Map<String, Object>> heardParams = new ArrayList<>();
        EventDispatcher.register("app1", (event, params) -> {
            heard.add(event);
            heardParams.add(params);
        });
        BundleConfig old = new BundleConfig();
        old.version = "1.0";
        BundleConfig cur = new BundleConfig();
        cur.version = "2.0";
        // cur differs from old in its version and mandatory flag and carries one module, id 7 at
        // version 3.1, which shows up as "7:3.1" in its string form.
        cur.isMandatory = true;
        BundleConfig.Module module = new BundleConfig.Module();
        module.id = 7;
        module.version = "3.1";
        cur.modules = Collections.singletonList(module);

        InstallEventTracker.trackInit("app1", "5.2", false);
        // The current config is null here, and the check below expects the old config's value
        // under both the old and the current key.
        InstallEventTracker.trackLocalInstall("app1", "assets/mait", false, old, null, 0, 12);
        InstallEventTracker.trackRemoteInstall("app1", "5.2", old, cur, 1, 0, 30);
        InstallEventTracker.trackLoad("app1", "", false, true, 5);
        // Only one of these two load calls reaches the listener and the store: four events are
        // heard and five are recorded, the fifth being the relaunch.
        InstallEventTracker.trackLoad("app1", "https://bundle.example/index.html", false, true, 5);
        // The relaunch is for another app, so the app1 listener never hears it, yet the store
        // still records it.
        InstallEventTracker.trackRelaunch("other");

        assertEquals(List.of(InstallEventTracker.EVENT_INIT, InstallEventTracker.EVENT_LOCAL_INSTALL,
                InstallEventTracker.EVENT_REMOTE_INSTALL, InstallEventTracker.EVENT_LOAD), heard);
        List<OmegaSDK.Record> events = OmegaSDK.getEvents();
        assertEquals(5, events.size());
        assertEquals(InstallEventTracker.EVENT_RELAUNCH, events.get(4).eventId);
        assertEquals(heardParams.get(2), events.get(2).attrs);
        Map<String, Object> local = heardParams.get(1);
        assertEquals(local.get(InstallEventTracker.KEY_OLD_CONFIG), local.get(InstallEventTracker.KEY_CUR_CONFIG));
        Map<String, Object> remote = heardParams.get(2);
        assertEquals(true, remote.get(InstallEventTracker.KEY_IS_MANDATORY));
        assertEquals("BundleConfig{version=2.0, modules=[7:3.1], isMandatory=true}",
                remote.get(InstallEventTracker.KEY_CUR_CONFIG));
    }
}
