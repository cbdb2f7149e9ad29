/*
 * Checks that Tracker.track sends an event to OmegaSDK's recorded events. When
 * UniversalPayParamsHolder holds a payment, the order fields of that payment are added to the
 * event's attributes. setUp clears the recorded events so that index 0 is this test's first event.
 * tearDown empties the holder so that no payment carries over into the next test. With no payment,
 * the event goes out with no attributes at all.
 */
package com.kf.universal.base.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @Before
    public void setUp() {
        OmegaSDK.clearEvents();
    }

    @After
    public void tearDown() {
        UniversalPayParamsHolder.params.set(null);
    }

    @Test
    public void trackAddsOrderFieldsOfCurrentPayment() {
        UniversalPayParams params = new UniversalPayParams();
        params.bid = 260;
        params.oid = "o1";
        params.orderStatus = 3;
        params.carLevel = "600";
        params.source = 5;
        // With isPrepay true, the tracked source is 1 rather than the stored 5. The second event
        // below checks that false falls back to the source field.
        params.isPrepay = true;
        UniversalPayParamsHolder.params.set(params);
        Map<String, Object> extras = new HashMap<>();
        extras.put("k", "v");
        Tracker.track("pay_sw", extras);

        Map<String, Object> attrs = OmegaSDK.getEvents().get(0).attrs;
        assertEquals("pay_sw", OmegaSDK.getEvents().get(0).eventId);
        assertEquals(260, attrs.get("business_id"));
        assertEquals("o1", attrs.get("order_id"));
        assertEquals(3, attrs.get("order_status"));
        assertEquals("600", attrs.get("carlevel"));
        assertEquals(1, attrs.get("source"));
        assertEquals("v", attrs.get("k"));

        // The holder keeps this same object, so changing it here alters the next event without
        // another set call.
        params.isPrepay = false;
        Tracker.track("pay_ck");
        assertEquals(5, OmegaSDK.getEvents().get(1).attrs.get("source"));
    }

    @Test
    public void trackWithoutPaymentSendsEventAlone() {
        Tracker.track("pay_sw");
        List<OmegaSDK.Record> events = OmegaSDK.getEvents();
        assertEquals(1, events.size());
        assertEquals("pay_sw", events.get(0).eventId);
        assertTrue(events.get(0).attrs.isEmpty());
    }
}
