/*
 * Single no-argument notification method; implementers receive no data with it.
 */
package com.sdk.poibase;

/**
 * 常用地址更新的回调
 */
public interface CommonAddressCallback {

    void onCommonAddressUpdated();
}
