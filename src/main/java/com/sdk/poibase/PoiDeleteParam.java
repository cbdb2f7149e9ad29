/*
 * Holds a place's identity and position and turns them into a request parameter map by adding
 * fixed snake_case keys to CommonParam's base parameters. toString gives a readable dump of the
 * same fields.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String passengerId;
    public int cityId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;
    public String srcTag;
    public String poiId;

    /**
     * Keys are written after the base map is fetched, so any same-named base entry is replaced;
     * api_version is always 1.0.1.
     */
    public Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = getBaseParams(context);
        params.put("api_version", "1.0.1");
        params.put("passenger_id", passengerId);

        // The inherited userId wins and passengerId is the fallback; when both are empty, this
        // method adds no user_id key.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }

        params.put("displayname", displayName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("poiid", poiId);
        params.put("place_type", placeType);
        params.put("srctag", srcTag);

        return params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
