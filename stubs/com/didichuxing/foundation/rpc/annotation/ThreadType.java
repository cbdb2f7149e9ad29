// Stand-in for the RPC library's callback thread choice (outside code).
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    /** The callback is posted to the main looper. */
    MAIN,
    /** The callback runs on the worker thread that made the call. */
    WORKER
}
