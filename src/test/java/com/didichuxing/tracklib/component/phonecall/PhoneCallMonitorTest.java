/*
 * Checks that PhoneCallMonitor, the instance from getInstance, passes telephony call states to
 * registered listeners until unregister. Also checks that a failed telephony lookup is reported as
 * an Omega exception event. Call states are set through Robolectric's telephony shadow. The
 * failing-context test shows that a listener given with a failed registration stays held, so a
 * later register with a working context delivers to it.
 */
package com.didichuxing.tracklib.component.phonecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.telephony.TelephonyManager;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.tracklib.component.omega.OmegaHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallMonitorTest {

    /**
     * Logs each callback as text so the whole sequence can be compared.
     */
    private static class Recorder implements PhoneCallListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onIdle(boolean fromRinging) {
            calls.add("idle " + fromRinging);
        }

        @Override
        public void onRinging(String incomingNumber) {
            calls.add("ringing " + incomingNumber);
        }

        @Override
        public void onOffHook(String incomingNumber) {
            calls.add("offhook " + incomingNumber);
        }
    }

    @Test
    public void callStatesFanOutToListenersUntilUnregistered() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        PhoneCallMonitor monitor = PhoneCallMonitor.getInstance();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        monitor.register(app, first, second);
        // Clearing drops whatever registering recorded, so the lists hold only the states set
        // below.
        first.calls.clear();
        second.calls.clear();

        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        assertTrue(monitor.isInCall(app));
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        // Idle after ringing and then off-hook reports fromRinging true; idle after off-hook alone
        // reports false, as the second pair shows.
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        assertFalse(monitor.isInCall(app));
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        assertEquals(List.of("ringing 555", "offhook null", "idle true", "offhook null", "idle false"), first.calls);
        assertEquals(first.calls, second.calls);

        // After unregister, a new ringing state reaches no one, so the count stays at 5.
        monitor.unregister(app);
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "777");
        assertEquals(5, first.calls.size());
    }

    @Test
    public void aFailedLookupIsReportedAndKeepsTheListener() {
        OmegaSDK.clearEvents();
        Application app = RuntimeEnvironment.getApplication();
        Recorder recorder = new Recorder();
        // Every system-service lookup through this context throws, so registration fails.
        PhoneCallMonitor.getInstance().register(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                throw new SecurityException("no phone state");
            }
        }, recorder);

        assertEquals(OmegaHelper.EVENT_EXCEPTION, OmegaSDK.getEvents().get(0).eventId);
        assertEquals("registerForCall", OmegaSDK.getEvents().get(0).attrs.get("name"));
        // Registering again with the real application and no new listeners delivers to the
        // recorder kept from the failed call.
        PhoneCallMonitor.getInstance().register(app);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        assertEquals("ringing 555", recorder.calls.get(recorder.calls.size() - 1));
        // Unregisters, so the instance no longer reacts to call states.
        PhoneCallMonitor.getInstance().unregister(app);
    }
}
