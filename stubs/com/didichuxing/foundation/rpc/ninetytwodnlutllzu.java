// Stand-in for the RPC library (outside code): an RPC client bound to one named endpoint.
package com.didichuxing.foundation.rpc;

public class ninetytwodnlutllzu<Q extends ninetytwolqhunzas, R extends ninetytwokngpw> {
    private final String name;

    public ninetytwodnlutllzu(String name) {
        this.name = name;
    }
}
