/*
 * Single-method listener signalling that a scene has finished, carrying no result data.
 */
package com.didi.map.sdk.assistant.business;

public interface SceneCallback {
    void onFinish();
}
