/*
 * Single-method callback that receives one result of type T.
 */
package com.didi.mait.sdk.config;

public interface ResultCallback<T> {

    void onResult(T result);
}
