// Stand-in for the common map SDK (outside code): the projection of a Map, Web Mercator with
// 256-pixel tiles, the camera centre in the middle of the view and y growing downwards.
package com.didi.common.map;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;

public class Projection {

    private static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double originX;
    private final double originY;

    Projection(LatLng center, float zoom, int width, int height) {
        worldSize = 256 * Math.pow(2, zoom);
        originX = worldX(center) - width / 2.0;
        originY = worldY(center) - height / 2.0;
    }

    /** The point's screen pixels; never null. */
    public PointF toScreenLocation(LatLng latLng) {
        return new PointF((float) (worldX(latLng) - originX), (float) (worldY(latLng) - originY));
    }

    private double worldX(LatLng latLng) {
        return (latLng.longitude + 180) / 360 * worldSize;
    }

    private double worldY(LatLng latLng) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}
