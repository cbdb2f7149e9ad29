/*
 * Sends two analytics events about the terminal choice, each carrying the terminal number under
 * "terminal"; the close event also sends ck_type "1" when isShow is true and "2" otherwise.
 */
package com.sdk.address.util;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class TerminalTracker {
    private static final String airPortTrackTag = "AirPortTrack";


    public static void trackTerminalSure(String terminalNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("terminal", terminalNum);
        OmegaSDK.trackEvent("wyc_toplane_terminalsure_ck", params);
    }

    public static void trackTerminalClose(boolean isShow, String terminalNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("terminal", terminalNum);
        params.put("ck_type", isShow ? "1" : "2");

        OmegaSDK.trackEvent("wyc_toplane_terminalclose_ck", params);
    }
}
