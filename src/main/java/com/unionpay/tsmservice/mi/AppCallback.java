/*
 * Callback with a success and a failure notification, neither carrying any arguments.
 */
package com.unionpay.tsmservice.mi;

public interface AppCallback {

    void onSuccess();

    void onFailure();
}
