package com.didi.payment.sign.sdk.server.bean;

/**
 * Reply of the sign service, decoded from JSON.
 */
public class SignStatus {

    /** 0 when the call was done; else why it was refused. */
    public int errno;

    public String errmsg;
}
