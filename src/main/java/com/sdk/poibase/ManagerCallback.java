package com.sdk.poibase;

/**
 * Marker for the host's manager callback held by PoiSelectParam.
 */
public interface ManagerCallback {
}
