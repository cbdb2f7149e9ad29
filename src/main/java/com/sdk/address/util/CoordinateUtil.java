package com.sdk.address.util;

/**
 * Coordinate-system codes of an address.
 */
public final class CoordinateUtil {

    public static final int COORDINATE_WGS84 = 0;
    public static final int COORDINATE_GCJ02 = 1;
    public static final int COORDINATE_BD09 = 2;

    private CoordinateUtil() {
    }

    /** Maps a poi's coordinate_type name to its code; a missing or unknown name is GCJ-02. */
    public static int convertCoordinateType(String coordinateType) {
        if ("wgs84".equalsIgnoreCase(coordinateType)) {
            return COORDINATE_WGS84;
        }
        if ("bd09".equalsIgnoreCase(coordinateType)) {
            return COORDINATE_BD09;
        }
        return COORDINATE_GCJ02;
    }
}
