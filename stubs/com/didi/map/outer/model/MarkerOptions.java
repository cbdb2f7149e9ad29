// Stand-in for the outer map SDK (a renderer): a marker's options.
package com.didi.map.outer.model;

public class MarkerOptions {

    private final LatLng position;
    private boolean visible = true;
    private BitmapDescriptor icon;
    private float zIndex;
    private boolean infoWindowEnabled = true;
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /** Whether the marker shows an info window. */
    public MarkerOptions infoWindowEnable(boolean infoWindowEnabled) {
        this.infoWindowEnabled = infoWindowEnabled;
        return this;
    }

    /** Anchor, as fractions of the icon's width and height. */
    public MarkerOptions anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }
}
