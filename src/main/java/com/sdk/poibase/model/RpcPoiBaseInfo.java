/*
 * Serializable base info of a poi, with field names matching the reply's keys. RpcPoi.isValid
 * reads the name and position, and CommonParam sends lat and lng as request params.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * poi基础信息
 */
public class RpcPoiBaseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String poi_id;
    public String displayname;
    public String address;
    public String addressAll;
    public double lat;
    public double lng;
    public String srctag;
    /**
     * CoordinateUtil.convertCoordinateType turns this into a code; null or an unknown name gives
     * GCJ-02.
     */
    public String coordinate_type;
    public double weight;
    public int city_id;
    public String city_name;
    public int countryId;
    public String countryCode;
    public String category;
    public String categoryCode;

    @Override
    public String toString() {
        // Prints only the id, name, position and city id; the other fields are left out.
        return "RpcPoiBaseInfo{poi_id='" + poi_id + "', displayname='" + displayname + "', lat=" + lat
                + ", lng=" + lng + ", city_id=" + city_id + '}';
    }
}
