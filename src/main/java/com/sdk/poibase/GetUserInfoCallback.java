package com.sdk.poibase;

/**
 * Supplies the signed-in user's token and id for poi requests.
 */
public interface GetUserInfoCallback {
    String getToken();

    String getUserId();
}
