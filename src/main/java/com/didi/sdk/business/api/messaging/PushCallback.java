package com.didi.sdk.business.api.messaging;

/** A business listener of the push connection, kept by the message center. */
public interface PushCallback {
}
