// Stand-in for the RPC library (outside code): the marker of RPC service interfaces, with its callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface ninetytwoligusar {

    /** Receives the answer of an asynchronous service call. */
    interface ninetytwogzlkvl_2<T> extends RpcService.Callback<T> {
        @Override
        void onSuccess(T object);

        @Override
        void onFailure(IOException e);
    }
}
