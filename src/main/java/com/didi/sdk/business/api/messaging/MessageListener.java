package com.didi.sdk.business.api.messaging;

/** A listener of order-serving messages, kept by the message center. */
public interface MessageListener {
}
