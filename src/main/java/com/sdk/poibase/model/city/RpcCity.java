/*
 * Serializable city: its id, name and a float latitude and longitude.
 */
package com.sdk.poibase.model.city;

import java.io.Serializable;

/**
 * 城市
 */
public class RpcCity implements Serializable {

    private static final long serialVersionUID = 1L;

    public int cityId;
    public String name;
    public float lat;
    public float lng;

    @Override
    public String toString() {
        // Prints all four fields.
        return "RpcCity{cityId=" + cityId + ", name='" + name + "', lat=" + lat + ", lng=" + lng + '}';
    }
}
