// Stand-in for the RPC library (outside code): the request type of an RPC client.
package com.didichuxing.foundation.rpc;

public interface RpcRequest {
}
