/*
 * Declares the operations a circle overlay accepts: stroke, fill, radius, alpha and z-order
 * setters, point and shape setters, a bitmap, animation and a click listener. Most methods may
 * throw MapNotExistApiException. setPointAt, setPointWithSize, setVisible and getCenter do not
 * declare it, so callers have no checked exception to handle for them.
 */
package com.didi.common.map.delegate;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.Circle;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Shape;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.AnimationListener;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface CircleDelegate extends MapComponent {

    void setStrokeColor(int color) throws MapNotExistApiException;

    void setRadius(double radius) throws MapNotExistApiException;

    void setStrokeWidth(float width) throws MapNotExistApiException;

    /**
     * Replaces one point by index, unlike setPoints and setShapeArray, which replace the whole
     * set.
     */
    void setPointAt(int index, LatLng point);

    void setPointWithSize(int index, LatLng point, int width, int height);

    void setBitmap(Bitmap bitmap) throws MapNotExistApiException;

    /**
     * The Circle model is passed with the listener, so a click can be reported against that
     * object.
     */
    void setOnClickListener(Map.OnCircleClickListener onClickListener, Circle circle) throws MapNotExistApiException;

    /**
     * The animation and its listener are set through separate calls, startAnimation and
     * setAnimationCallback.
     */
    void startAnimation(Animation animation) throws MapNotExistApiException;

    void setAnimationCallback(AnimationListener animationCallback) throws MapNotExistApiException;

    void setShape(Shape shape) throws MapNotExistApiException;

    void setPoints(List<LatLng> points) throws MapNotExistApiException;

    void setShapeArray(Shape.Point[] points) throws MapNotExistApiException;

    void setZIndex(int zIndex) throws MapNotExistApiException;

    void setAlpha(float alpha) throws MapNotExistApiException;

    void setFillColor(int fillColor) throws MapNotExistApiException;

    void setVisible(boolean isVisible);

    /**
     * Returns a GeoPoint, not the LatLng type the point setters take.
     */
    GeoPoint getCenter();

    void setPointCount(int pointCount) throws MapNotExistApiException;
}
