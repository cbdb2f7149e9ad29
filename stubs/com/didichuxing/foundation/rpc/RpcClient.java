// Stand-in for the RPC library (outside code): an RPC client bound to one named endpoint.
package com.didichuxing.foundation.rpc;

public class RpcClient<Q extends RpcRequest, R extends RpcResponse> {
    private final String name;

    public RpcClient(String name) {
        this.name = name;
    }
}
