package com.didichuxing.tracklib.component.phonecall;

/**
 * Callbacks for the idle, ringing and off-hook phone call states.
 */
public interface PhoneCallListener {
    void onIdle(boolean fromRinging);
    void onRinging(String incomingNumber);
    void onOffHook(String incomingNumber);
}
