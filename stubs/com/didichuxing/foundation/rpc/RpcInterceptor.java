// Stand-in for the RPC library's interceptor type (outside code): a class named in @Interceptors
// that implements it sees each request before it is sent.
package com.didichuxing.foundation.rpc;

import java.net.HttpURLConnection;

public interface RpcInterceptor {
    void intercept(HttpURLConnection connection);
}
