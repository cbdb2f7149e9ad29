/*
 * Checks what the tracker hands to the analytics SDK's recorded events. trackEvent adds a
 * passenger id, taken from the uid context param, plus the city id. trackError names its event by
 * channel: one name for 134, another for 194, and nothing recorded for 183. Recorded events are
 * cleared before each test, so indexes start at zero.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.provider.ParamManager;
import com.kf.universal.base.provider.spi.ContextParams;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmegaTrackerTest {

    @Before
    public void setUp() {
        OmegaSDK.clearEvents();
    }

    @Test
    public void trackEventAddsPassengerAndCity() {
        // The tracker reads the uid and city_id keys from this map, and uid comes out as
        // passenger_id.
        ParamManager.getInstance().registerContextParams(new ContextParams() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", "u9");
                map.put("city_id", 1);
                return map;
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        });
        // Uses the params registered above; the event id passes through unchanged.
        OmegaTracker.trackEvent(RuntimeEnvironment.getApplication(), "tone_p_x_sign_sw");

        OmegaSDK.Record event = OmegaSDK.getEvents().get(0);
        assertEquals("tone_p_x_sign_sw", event.eventId);
        assertEquals("u9", event.attrs.get("passenger_id"));
        assertEquals(1, event.attrs.get("city_id"));
    }

    @Test
    public void trackErrorNamesEventByChannel() {
        OmegaTracker.trackError(134, "a");
        OmegaTracker.trackError(194, "b");
        OmegaTracker.trackError(183, "c");

        List<OmegaSDK.Record> events = OmegaSDK.getEvents();
        // Only two events are recorded, because channel 183 produces no error event.
        assertEquals(2, events.size());
        assertEquals(TrackNames.EventNames.ALIPAY_BIND_ERROR, events.get(0).eventId);
        // The message given to trackError is stored under errMsg.
        assertEquals("a", events.get(0).attrs.get("errMsg"));
        assertEquals(TrackNames.EventNames.WECHAT_BIND_ERROR, events.get(1).eventId);
        // The WeChat error event is expected to carry an empty label.
        assertTrue(events.get(1).label.isEmpty());
    }
}
