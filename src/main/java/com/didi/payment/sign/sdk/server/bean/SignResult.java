package com.didi.payment.sign.sdk.server.bean;

/**
 * Reply of the sign service, decoded from JSON.
 */
public class SignResult {
}
