package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;
import java.util.LinkedHashMap;
import java.util.Map;

/** One call of an operation under the host; its callback runs on the thread threadType names. */
public class NetRequest {

    final Object env;
    final String operation;
    final ThreadType threadType;
    final Map<String, Object> headers;
    final Map<String, Object> params;

    private NetRequest(Builder builder) {
        env = builder.env;
        operation = builder.operation;
        threadType = builder.threadType;
        headers = builder.headers;
        params = builder.params;
    }

    public static class Builder {
        private Object env;
        private String operation = "";
        private ThreadType threadType = ThreadType.MAIN;
        private final Map<String, Object> headers = new LinkedHashMap<>();
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder setEnv(Object env) {
            this.env = env;
            return this;
        }

        public Builder operation(String operation) {
            this.operation = operation;
            return this;
        }

        public Builder threadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
