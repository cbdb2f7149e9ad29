// Stand-in for the RPC library's service type (outside code): RpcFactory makes the proxies.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /** The result of one call: the decoded reply, or the failure. */
    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException e);
    }
}
