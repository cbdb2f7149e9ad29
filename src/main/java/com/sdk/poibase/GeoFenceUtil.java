/*
 * Decides whether a longitude/latitude point is served by testing it against one fixed polygon
 * with a ray-casting count. The static block fills polygonVertices with (lng, lat) pairs and
 * registers that list in polygons when the class loads. isAddressInArea and isParamInArea unwrap a
 * request's currentAddress and call isInServiceArea. They short-circuit on null input or on the
 * global flag. isInServiceArea negates isInExcludedArea, which negates isPointInPolygons. The two
 * negations cancel, so a point counts as served when its upward ray crosses the polygon edges an
 * odd number of times.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GeoFenceUtil {
    /**
     * Static mutable lists shared by every caller; adding vertices or polygons changes every later
     * check.
     */
    private static List<Pair<Double, Double>> polygonVertices = new ArrayList<>();
    private static List<List<Pair<Double, Double>>> polygons = new ArrayList<>();

    static {
        polygonVertices.add(new Pair<>(140.52269d, 45.644768d));
        polygonVertices.add(new Pair<>(149.179916d, 45.644768d));
        polygonVertices.add(new Pair<>(144.785385d, 35.817813d));
        polygonVertices.add(new Pair<>(130.634995d, 29.343875d));
        polygonVertices.add(new Pair<>(127.470932d, 32.7688d));
        polygons.add(polygonVertices);
    }

    public static boolean isInServiceArea(double lng, double lat) {
        return !isInExcludedArea(lng, lat);
    }

    public static boolean isAddressInArea(AddressParam addressParam) {
        if (addressParam == null) {
            return false;
        }
        // A global request skips the geometric test entirely and is accepted even when
        // currentAddress is null.
        if (addressParam.isGlobalRequest) {
            return true;
        }
        if (addressParam.currentAddress == null) {
            return false;
        }
        return isInServiceArea(addressParam.currentAddress.lng, addressParam.currentAddress.lat);
    }

    public static boolean isParamInArea(CommonParam commonParam) {
        if (commonParam == null) {
            return false;
        }
        if (commonParam.isGlobalRequest) {
            return true;
        }
        if (commonParam.currentAddress == null) {
            return false;
        }
        return isInServiceArea(commonParam.currentAddress.lng, commonParam.currentAddress.lat);
    }

    // Ray casting: counts distinct crossings of the polygon edges above the point.
    private static boolean isPointInPolygons(double lng, double lat, List<List<Pair<Double, Double>>> list) {
        Set<Pair<Double, Double>> crossings = new HashSet<>();
        for (List<Pair<Double, Double>> polygon : list) {
            int size = polygon.size();
            for (int i = 0; i < size; i++) {
                int next = i == size - 1 ? 0 : i + 1;
                double nextLng = polygon.get(next).first;
                double curLng = polygon.get(i).first;
                double nextLat = polygon.get(next).second;
                double curLat = polygon.get(i).second;
                // Skips edges lying at or below the point, since they cannot cross a ray that goes
                // toward larger latitudes.
                if (!(lat >= curLat) || !(lat >= nextLat)) {
                    double toNext = nextLng - lng;
                    double fromCur = lng - curLng;
                    // Continues only when lng lies within the edge's longitude span, endpoints
                    // included; a negative product means lng is outside it.
                    if (!(toNext * fromCur < 0.0d)) {
                        double dx = nextLng - curLng;
                        // Near-vertical edges, whose span is under about 1e-7 degrees, are
                        // skipped, which also keeps the division below away from zero.
                        if (!(Math.abs(dx) < 1.0000000116860974E-7d)) {
                            // Linear interpolation of the edge's latitude at lng. For example, the
                            // first edge runs from 140.52269 to 149.179916 at latitude 45.644768;
                            // for lng 145 the weights 4.477 and 4.180 over 8.657 give 45.644768.
                            double crossLat = (fromCur * nextLat + toNext * curLat) / dx;
                            if (crossLat > lat && (nextLat - crossLat) * (crossLat - curLat) > -1.0000000116860974E-7d) {
                                // Crossings are keyed by coordinates, so when both neighbouring
                                // edges report the same crossing at a shared vertex, it counts
                                // once.
                                crossings.add(new Pair<>(lng, crossLat));
                            }
                        }
                    }
                }
            }
        }
        return crossings.size() % 2 == 1;
    }

    public static boolean isInExcludedArea(double lng, double lat) {
        return !isPointInPolygons(lng, lat, polygons);
    }
}
