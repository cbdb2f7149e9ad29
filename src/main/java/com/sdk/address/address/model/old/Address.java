/*
 * Serializable address record holding names, a latitude/longitude pair, city, language and poi
 * tags. DepartureInfo holds one as its main address and a list of others.
 */
package com.sdk.address.address.model.old;

import java.io.Serializable;

/**
 * An address as the departure card shows it.
 */
public class Address implements Serializable {

    /**
     * A fixed id, so serialized copies are matched by it and not by a computed one.
     */
    private static final long serialVersionUID = 1L;

    public String uid;
    public String displayName;
    public String address;
    public String fullName;
    public double latitude;
    public double longitude;
    public String srcTag;
    public int cotype;
    public double weight;
    public int cityId;
    public String cityName;
    public String language;
    public int isRecommendTag;
    public int[] geofence;
    public String searchId;
    public String airportStr;
    public String category;
    public String categoryCode;
    public String rawtag;
}
