package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;

/**
 * An address request's params: whether the request is global and where the user is.
 */
public class AddressParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isGlobalRequest;

    public RpcPoiBaseInfo currentAddress;
}
