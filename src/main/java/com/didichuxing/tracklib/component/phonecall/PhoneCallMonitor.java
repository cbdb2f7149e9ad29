/*
 * Follows the phone's call state through one shared instance and passes each change on to
 * registered listeners. register stores the listeners and subscribes the PhoneStateListener to
 * call-state events. Each event records the new state and whether a ring came first, then calls
 * the matching method on every listener. unregister stops the events and drops all listeners.
 * isInCall asks TelephonyManager directly rather than using the recorded state, so it works
 * without register.
 */
package com.didichuxing.tracklib.component.phonecall;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.didichuxing.tracklib.component.omega.OmegaHelper;
import com.didichuxing.tracklib.util.TrackLog;
import com.peltelin.driver.util.ContextServices;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 通过电话状态监听查询是否在通话中
 */
public class PhoneCallMonitor {


    private static final String TAG = "PhoneCallMonitor";
    private static final PhoneCallMonitor INSTANCE = new PhoneCallMonitor();
    /**
     * A set, so a listener passed twice is called once per event; the order in which listeners are
     * called is not defined.
     */
    private Set<PhoneCallListener> listeners = new HashSet<>();

    // 电话状态
    private int callState = TelephonyManager.CALL_STATE_IDLE;

    // 是否从响铃状态切换到空闲状态
    private boolean fromRinging = false;

    /**
     * Updates callState and fromRinging before notifying. Ringing then idle reports true, and
     * ringing, off-hook, idle also reports true. Off-hook straight from idle, then idle, reports
     * false.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {

            super.onCallStateChanged(state, phoneNumber);
            TrackLog.debug(TAG, "onCallStateChanged: " + state);

            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    fromRinging = true;
                    callState = TelephonyManager.CALL_STATE_RINGING;
                    for (PhoneCallListener listener : listeners) {
                        TrackLog.info(TAG, "the phone is in the state of ringing");
                        listener.onRinging(phoneNumber);
                    }
                    break;

                // 电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // True only when this off-hook directly follows a ring, so a call started
                    // without ringing clears a flag left by an earlier ring.
                    fromRinging = (callState == TelephonyManager.CALL_STATE_RINGING);
                    callState = TelephonyManager.CALL_STATE_OFFHOOK;  //设置状态为在接听或拨电话的过程中
                    for (PhoneCallListener listener : listeners) {
                        Log.i(TAG, "the phone is in the state of off-hook");
                        listener.onOffHook(phoneNumber);
                    }
                    break;

                // 电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    // fromRinging is not reset here; it keeps its value from the last ringing or
                    // off-hook event until the next one.
                    callState = TelephonyManager.CALL_STATE_IDLE;
                    for (PhoneCallListener listener : listeners) {
                        Log.i(TAG, "the phone is idle");
                        listener.onIdle(fromRinging);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Listeners are added before the service lookup, so they stay in the set even if the lookup or
     * listen call throws; any exception goes to OmegaHelper.trackException and is not rethrown.
     */
    public void register(Context context,PhoneCallListener... listener) {
        try {
            addListeners(listener);
            TelephonyManager telephonyManager = (TelephonyManager) ContextServices
                    .getSystemService(context,Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            OmegaHelper.trackException("registerForCall", e);
        }
    }

    /**
     * Clears every listener, not only those from one register call, and leaves callState at its
     * last value.
     */
    public void unregister(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) ContextServices
                .getSystemService(context,Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        listeners.clear();
    }

    private void addListeners(PhoneCallListener... listener) {
        if (listener != null) {
            listeners.addAll(Arrays.asList(listener));
        }
    }

    public void removeListener(PhoneCallListener listener) {
        listeners.remove(listener);
    }

    public boolean isInCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) ContextServices
                .getSystemService(context,Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Ringing counts as in a call just as off-hook does, since only the idle state gives
            // false; with no TelephonyManager the answer is false.
            return telephonyManager.getCallState()
                    != TelephonyManager.CALL_STATE_IDLE;
        }
        return false;
    }

    public static PhoneCallMonitor getInstance() {
        return INSTANCE;
    }
}
