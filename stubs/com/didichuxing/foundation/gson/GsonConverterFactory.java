// Stand-in for the RPC library's Gson converter factory (outside code).
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.RpcConverter;

public class GsonConverterFactory implements RpcConverter.Factory {

    @Override
    public RpcConverter create() {
        return new GsonConverter();
    }
}
