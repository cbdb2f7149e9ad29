package com.didi.sdk.business.api;

/** What the IM service needs to know of an order. */
public interface IMServiceProvider {

    interface OrderInfo {
        int getServiceType();
    }
}
