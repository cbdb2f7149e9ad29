/*
 * Declares the setters for a polyline overlay: width, colour, z-order, the point list, or all
 * properties at once through PolylineOptions. Each setter may throw MapNotExistApiException.
 */
package com.didi.common.map.delegate;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface PolylineDelegate extends MapComponent {
    void setWidth(int width) throws MapNotExistApiException;

    void setOptions(PolylineOptions polylineOptions) throws MapNotExistApiException;

    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setColor(int color) throws MapNotExistApiException;

    void setZIndex(int zIndex) throws MapNotExistApiException;
}
