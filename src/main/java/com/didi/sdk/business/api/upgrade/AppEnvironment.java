package com.didi.sdk.business.api.upgrade;

/** The server environment that the app talks to. */
public enum AppEnvironment {
    ONLINE, PRE, QA
}
