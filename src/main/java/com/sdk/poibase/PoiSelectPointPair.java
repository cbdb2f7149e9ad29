/*
 * Pairs a selected POI with its city and two int codes, and reports through hasValidPoi whether
 * the POI is usable.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 上下车点地址pair
 *
 */
public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;

    public int addressType;

    public RpcPoi rpcPoi;

    public int sourceType;

    public RpcCity rpcCity;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean hasValidPoi() {
        // A pair without a POI is invalid; otherwise RpcPoi.isValid decides.
        return rpcPoi != null && rpcPoi.isValid();
    }

    public PoiSelectPointPair copy() {
        PoiSelectPointPair pair = null;
        try {
            // On CloneNotSupportedException the trace is printed and null is returned, and clone()
            // passes that null on instead of throwing.
            pair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return pair;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
