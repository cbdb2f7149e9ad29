package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;

/**
 * One call of an operation of the server environment env (its base URL); its callback runs on the
 * thread threadType names.
 */
public class NetRequest {

    final String env;
    final String operation;
    final ThreadType threadType;

    private NetRequest(Builder builder) {
        env = builder.env;
        operation = builder.operation;
        threadType = builder.threadType;
    }

    public static class Builder {
        private String env;
        private String operation = "";
        private ThreadType threadType = ThreadType.MAIN;

        public Builder setEnv(String env) {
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
