package com.didi.sdk.foundation.net;

/** T is the type the reply is decoded into; it is read from the implementing class. */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T result);

    void onReceiveError(String id, BaseNetResponse response);
}
