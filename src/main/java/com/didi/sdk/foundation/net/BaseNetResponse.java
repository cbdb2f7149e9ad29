/*
 * Carries the server's errno and errmsg, read by Gson from the reply's JSON; NetRequestManager
 * treats a nonzero errno as an error.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.annotations.SerializedName;

/** The server's common reply fields; errno 0 is success. */
public class BaseNetResponse {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
