/*
 * Extends the result callback with parameterless success and failure notifications.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface SignFlowCallback extends SignCallback{

    public void onSuccess();

    public void onFailure();
}
