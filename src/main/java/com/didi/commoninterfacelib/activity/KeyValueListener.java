/*
 * Callback that receives one string key and value per call.
 */
package com.didi.commoninterfacelib.activity;

public interface KeyValueListener {
    void onKeyValue(String key, String value);
}
