/*
 * Carries the log service's settings, copied from a Builder and never changed afterwards. The
 * fields are package-private, so LogService reads uid, pid, appKey and the crash builder directly.
 * LogServiceProvider also compares the context field by identity.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/** Settings of the log service: the app, its ids, and how a crash is written. */
public final class LogConfig {

    /**
     * Turns an uncaught throwable into the text that LogService logs next to its stack trace.
     */
    public interface CrashMessageBuilder {
        String build(Throwable throwable);
    }

    final Application context;
    final String appKey;
    final String uploadUrl;
    final String uid;
    final String pid;
    final CrashMessageBuilder crashMessageBuilder;

    /**
     * Copies the builder's values at build time, so later builder calls do not change this config.
     * Values never set stay null, and nothing is validated.
     */
    private LogConfig(Builder b) {
        context = b.context;
        appKey = b.appKey;
        uploadUrl = b.uploadUrl;
        uid = b.uid;
        pid = b.pid;
        crashMessageBuilder = b.crashMessageBuilder;
    }

    public static final class Builder {
        private Application context;
        private String appKey;
        private String uploadUrl;
        private String uid;
        private String pid;
        private CrashMessageBuilder crashMessageBuilder;

        public Builder context(Application context) { this.context = context; return this; }
        public Builder appKey(String appKey) { this.appKey = appKey; return this; }
        public Builder uploadUrl(String uploadUrl) { this.uploadUrl = uploadUrl; return this; }
        public Builder uid(String uid) { this.uid = uid; return this; }
        public Builder pid(String pid) { this.pid = pid; return this; }
        public Builder crashMessageBuilder(CrashMessageBuilder builder) { this.crashMessageBuilder = builder; return this; }

        /**
         * Each call returns a new config with the builder's current values.
         */
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
