/*
 * Declares the operations a map backend exposes to the common map layer. These cover camera moves
 * (zoom, scroll, centre, rotation, animation), gesture and layer switches, padding and screen
 * offsets, style and language, adding markers, polygons and circles, and event listeners. Every
 * method except setMarkerIcon declares MapNotExistApiException, so a caller must catch it for
 * nearly every call. Positions come in two forms: geographic LatLng values and screen PointF or
 * Rect values. Callers must keep the two apart.
 */
package com.didi.common.map.delegate;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.CircleOptions;
import com.didi.common.map.model.InfoWindow;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationListener;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MapDelegate extends MapComponent {

    boolean isBuildingsEnabled() throws MapNotExistApiException;

    InfoWindow getInfoWindow() throws MapNotExistApiException;

    void setTrafficEnabled(boolean enabled) throws MapNotExistApiException;

    Map.OnPolylineClickListener addMarker(MarkerOptions markerOptions) throws MapNotExistApiException;

    InfoWindow getInfoWindowAt(Map.InfoWindowAdapter.Position position) throws MapNotExistApiException;

    /**
     * Relative camera moves: zoomBy changes the zoom by an amount and scrollBy shifts the view by
     * x and y, unlike setCenter, which jumps to an absolute LatLng.
     */
    void zoomBy(float amount) throws MapNotExistApiException;

    void scrollBy(float x, float y) throws MapNotExistApiException;

    /**
     * Takes only top and bottom padding. getPaddingRect returns a Rect rather than two values.
     */
    void setMapPadding(int topPadding, int bottomPadding) throws MapNotExistApiException;

    void setMyLocationIcon(Context cxt, BitmapDescriptor icon) throws MapNotExistApiException;

    /**
     * Works in screen coordinates as a PointF, and getCenterPoint reads the same kind of value
     * back. setCenter works on geographic coordinates instead.
     */
    void setCenterPoint(PointF center) throws MapNotExistApiException;

    void setInfoWindowAdapter(Map.InfoWindowAdapter infoWindowAdapter, MarkerOptions marker) throws MapNotExistApiException;

    void setOnMapClickListener(Map.OnMapClickListener onMapClickListener, MarkerOptions marker) throws MapNotExistApiException;

    void setOnMarkerDragListener(Map.OnMarkerDragListener onMarkerDragListener, MarkerOptions marker) throws MapNotExistApiException;

    void setOnPolylineClickListener(Map.OnPolylineClickListener onPolylineClickListener, MarkerOptions marker) throws MapNotExistApiException;

    void setOnCameraChangeListener(Map.OnCameraChangeListener onCameraChangeListener, MarkerOptions marker) throws MapNotExistApiException;

    void setCenter(LatLng latLng) throws MapNotExistApiException;

    /**
     * The listener for camera animations is set through setAnimationListener, not passed here.
     */
    void animateCamera(Animation animation) throws MapNotExistApiException;

    void setAnimationListener(AnimationListener animationListener) throws MapNotExistApiException;

    /**
     * addPolygon and addCircle return nothing, so no handle to the added shape comes back from
     * these calls.
     */
    void addPolygon(PolygonOptions polygonOptions) throws MapNotExistApiException;

    void addCircle(CircleOptions circleOptions) throws MapNotExistApiException;

    void setMarkerIcon(Marker marker, BitmapDescriptor icon);

    /**
     * Takes the style as a JSON string. setCustomStyleId selects a style by id instead.
     */
    void setMapStyle(String styleJsonString) throws MapNotExistApiException;

    Rect getMapRect() throws MapNotExistApiException;

    boolean isMyLocationEnabled() throws MapNotExistApiException;

    /**
     * Returns the visible area as a list of LatLng points, not as a bounds object.
     */
    List<LatLng> getVisibleBounds() throws MapNotExistApiException;

    void removeAll() throws MapNotExistApiException;

    void setMapType(int mapType) throws MapNotExistApiException;

    void setLanguage(String language) throws MapNotExistApiException;

    void setCompassEnabled(boolean enabled) throws MapNotExistApiException;

    PointF getCenterPoint() throws MapNotExistApiException;

    Map.OnMarkerDragListener findMarker(MarkerOptions markerOptions) throws MapNotExistApiException;

    void setScreenOffset(PointF point) throws MapNotExistApiException;

    void setCustomStyleId(String id) throws MapNotExistApiException;

    void setZoomGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * setRotation takes a float, while setOrientation takes whole degrees as an int.
     */
    void setRotation(float rotation) throws MapNotExistApiException;

    void setPivot(float xAnchor, float yAnchor) throws MapNotExistApiException;

    void setOrientation(int orientationDegrees) throws MapNotExistApiException;

    /**
     * Scroll and tilt gestures each have a setter and a getter. Zoom and rotate gestures have only
     * setters, so their state cannot be read back here.
     */
    boolean isScrollGesturesEnabled() throws MapNotExistApiException;

    void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    boolean isTiltGesturesEnabled() throws MapNotExistApiException;

    void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    Rect getPaddingRect() throws MapNotExistApiException;

    void setIndoorEnabled(boolean enabled) throws MapNotExistApiException;
}
