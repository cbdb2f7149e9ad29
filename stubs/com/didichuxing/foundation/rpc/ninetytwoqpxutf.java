// Stand-in for the RPC library (outside code): the factory that makes service proxies and clients.
// Its service proxies are RpcFactory's.
package com.didichuxing.foundation.rpc;

import android.content.Context;

public class ninetytwoqpxutf {
    private final Context context;

    public ninetytwoqpxutf(Context context) {
        this.context = context;
    }

    public <T extends ninetytwoligusar> T ninetytwogzlkvl(Class<T> serviceClass, String name) {
        return RpcFactory.newService(serviceClass, name);
    }

    public ninetytwodnlutllzu<? extends ninetytwolqhunzas, ? extends ninetytwokngpw> ninetytwogzlkvl(String name) {
        return new ninetytwodnlutllzu<>(name);
    }

    public Context ninetytwogzlkvl() {
        return context;
    }
}
