// Stand-in for the RPC library's converter type (outside code): turns a reply into a value.
package com.didichuxing.foundation.rpc;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public interface RpcConverter {

    Object convert(InputStream body, Type type) throws IOException;

    /** Named in @ConverterFactory; makes the converter for a call. */
    interface Factory {
        RpcConverter create();
    }
}
