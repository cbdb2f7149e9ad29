/*
 * Adapts RpcService.Callback by passing onSuccess and onFailure straight to the abstract
 * handleSuccess and handleFailure, which subclasses implement.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class AbstractCallback<T> implements RpcService.Callback<T> {
    @Override
    public void onSuccess(T object) {
        handleSuccess(object);
    }

    @Override
    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public abstract void handleSuccess(T object);

    public abstract void handleFailure(IOException exception);
}
