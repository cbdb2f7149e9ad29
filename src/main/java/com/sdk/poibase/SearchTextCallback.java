package com.sdk.poibase;

/**
 * Marker for the host's search-text callback held by PoiSelectParam.
 */
public interface SearchTextCallback {
}
