package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;

/**
 * 地址请求参数: whether the request is global and where the user is.
 */
public class AddressParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isGlobalRequest;

    public RpcPoiBaseInfo currentAddress;
}
