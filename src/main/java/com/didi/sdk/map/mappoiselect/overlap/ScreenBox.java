/*
 * Holds an immutable screen rectangle and derives size and center from its four edges. Edges are
 * never reordered, so right less than left gives a negative width.
 */
package com.didi.sdk.map.mappoiselect.overlap;

/**
 * A rectangle on the screen, in pixels.
 */
public class ScreenBox {

    private final double left;
    private final double top;
    private final double right;
    private final double bottom;

    public ScreenBox(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double width() {
        return right - left;
    }

    public double height() {
        return bottom - top;
    }

    public double centerX() {
        // For left 10 and right 30 the center is 20.
        return (left + right) / 2;
    }

    public double centerY() {
        return (top + bottom) / 2;
    }
}
