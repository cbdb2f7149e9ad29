// Stand-in for the payment SDK's base layer (outside code): adds the common JSON request headers.
package com.didi.payment.base.interceptor;

import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.net.HttpURLConnection;

public class HeaderInterceptor implements RpcInterceptor {

    @Override
    public void intercept(HttpURLConnection connection) {
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.setRequestProperty("Accept", "application/json");
    }
}
