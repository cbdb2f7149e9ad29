// Stand-in for the common map SDK (outside code; a renderer, so not rebuilt): a map view of a given
// size showing a Web Mercator world at a camera centre and zoom. It draws nothing; its projection
// turns coordinates into screen pixels. The listener types are types only.
package com.didi.common.map;

import com.didi.common.map.model.LatLng;

public class Map {

    public interface OnCircleClickListener {
    }

    public interface OnPolylineClickListener {
    }

    public interface OnMapClickListener {
    }

    public interface OnMarkerDragListener {
    }

    public interface OnCameraChangeListener {
    }

    public interface InfoWindowAdapter {
        enum Position {
            TOP, BOTTOM
        }
    }

    private final int width;
    private final int height;
    private LatLng center = new LatLng(0, 0);
    private float zoom;

    public Map(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCamera(LatLng center, float zoom) {
        this.center = center;
        this.zoom = zoom;
    }

    public Projection getProjection() {
        return new Projection(center, zoom, width, height);
    }
}
