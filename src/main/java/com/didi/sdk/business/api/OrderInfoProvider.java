package com.didi.sdk.business.api;

/** What the order services need to know of an order. */
public interface OrderInfoProvider {

    interface OrderInfo {
        int getProviderType();
    }
}
