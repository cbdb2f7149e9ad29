/*
 * Callback interface that receives a result together with an int index.
 */
package com.didi.mait.sdk.config;

public interface IndexedResultCallback<T> {

    void onResult(int index, T result);
}
