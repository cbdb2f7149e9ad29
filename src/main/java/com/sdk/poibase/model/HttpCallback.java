package com.sdk.poibase.model;

import java.io.IOException;

/**
 * Receives the answer of a poi request.
 */
public interface HttpCallback<T> {
    void onSuccess(T result);

    void onFailure(IOException e);
}
