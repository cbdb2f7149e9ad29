package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One poi: its base and extended info, the search it came from and its fences.
 */
public class RpcPoi implements Serializable {

    private static final long serialVersionUID = 1L;

    public RpcPoiBaseInfo base_info;

    public RpcPoiExtendInfo extend_info;

    public String searchId;

    public int[] geofence;

    public String specialPoiList;

    /** Usable when it has base info with a name and a position other than 0,0. */
    public boolean isValid() {
        return base_info != null && base_info.displayname != null && !base_info.displayname.isEmpty()
                && !(base_info.lat == 0 && base_info.lng == 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + ", searchId='" + searchId + "', geofence="
                + Arrays.toString(geofence) + '}';
    }
}
