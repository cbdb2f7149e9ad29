/*
 * Extends ScaleDelegate with one setter that takes a float zoom.
 */
package com.didi.common.map.delegate;

public interface ZoomDelegate extends ScaleDelegate {
    void setZoom(float zoom);
}
