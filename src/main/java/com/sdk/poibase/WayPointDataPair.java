/*
 * Serializable record of one way point: its POI, its city, whether it was passed, whether it can
 * be edited, and where the POI came from.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 途经点地址pair数据
 */

public class WayPointDataPair implements Serializable {

    private static final long serialVersionUID = 44383079964702234L;

    public int addressType;

    public boolean isHasPass = false;

    public RpcPoi rpcPoi;

    public boolean isEnableEdit = true;

    public RpcCity rpcCity;

    /**poi来源  rec:推荐  sug:搜索词*/
    public String sourceType = "";

    /**
     * Static but not final, so an assignment anywhere changes the value for every instance and
     * every comparison.
     */
    public static String SOURCE_TYPE_REC = "rec";
    public static String SOURCE_TYPE_SUG = "sug";

    public WayPointDataPair() {
    }

    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Prints only addressType and rpcPoi, labelling the latter mRpcPoi.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + rpcPoi +
                '}';
    }
}
