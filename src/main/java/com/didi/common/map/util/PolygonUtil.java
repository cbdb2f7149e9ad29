/*
 * Tests whether a point lies inside a polygon by the even-odd crossing rule. The LatLng entry
 * points first project every vertex and the query point to screen coordinates through the map's
 * projection, then run the screen-space test.
 */
package com.didi.common.map.util;

import android.graphics.PointF;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类用于判断一个点是否在一个多边形区域内
 */
public class PolygonUtil {

    /**
     * 判断一个点是否在多边形内
     */
    public static boolean containsPoint(List<PointF> points, PointF point) {
        // Null or empty input returns false before the array overload runs, because that overload
        // reads points.length directly.
        if (CollectionUtil.isEmpty(points) || point == null) {
            return false;
        }

        return containsPoint(points.toArray(new PointF[points.size()]), point);
    }

    /**
     * Expects a non-null array with non-null elements. A zero-length array makes j start at -1, so
     * the loop does not run and the method returns false.
     */
    public static boolean containsPoint(PointF[] points, PointF point) {
        boolean result = false;
        // j trails i, starting at the last vertex, so the closing edge from the last vertex back
        // to the first is also tested.
        for (int i = 0, j = points.length - 1; i < points.length; j = i++) {
            // An edge counts only if it crosses the horizontal line through the point, with one
            // end above and one not. This also means the two y values differ, so the division
            // never divides by zero. The point must then lie left of the crossing x. For the
            // square (0,0),(2,0),(2,2),(0,2) and point (1,1), edge (2,2)-(2,0) crosses at x=2 and
            // flips the result to true, while edge (0,0)-(0,2) crosses at x=0 and does not flip,
            // so the point is inside.
            if (((points[i].y > point.y) != (points[j].y > point.y))
                    && (point.x < (points[j].x - points[i].x) * (point.y - points[i].y) / (points[j].y - points[i].y) + points[i].x)) {
                result = !result;
            }
        }
        return result;
    }

    /**
     * 判断经纬度是否落在多边形内
     */
    public static boolean containsLatLng(Map map, PolylineOptions polylineOptions, LatLng latLng) {
        // Only null options are handled here. A null or empty point list is handled by the
        // overload it calls.
        if (polylineOptions == null) {
            return false;
        }
        return containsLatLng(map, polylineOptions.getPoints(), latLng);
    }

    public static boolean containsLatLng(Map map, List<LatLng> latLngList, LatLng latLng) {
        // A missing map or projection returns false, since neither the vertices nor the point can
        // be projected without one.
        if (CollectionUtil.isEmpty(latLngList) || latLng == null || map == null || map.getProjection() == null) {
            return false;
        }
        List<PointF> polygonPointList = new ArrayList<PointF>();
        for (LatLng tempLatLng : latLngList) {
            // Null vertices are skipped rather than failing, so the polygon is built from the
            // remaining points only.
            if (tempLatLng != null) {
                polygonPointList.add(map.getProjection().toScreenLocation(tempLatLng));
            }
        }
        // The query point is projected with the same projection as the vertices, so both are
        // compared in the current screen coordinates.
        PointF point = map.getProjection().toScreenLocation(latLng);
        return containsPoint(polygonPointList, point);
    }


}
