/*
 * Single-method callback that signals some operation has completed.
 */
package com.didi.map.sdk.assistant;

public interface CompleteCallback {
    void onComplete();
}
