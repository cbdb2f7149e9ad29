/*
 * Wraps a screen box as a candidate label position and tests it against other candidates for
 * overlap by comparing center distances with box sizes. Candidates sort by their box's center x
 * through Comparable. The public next link and placed flag are never read in this code.
 */
package com.didi.sdk.map.mappoiselect.overlap;

/**
 * A candidate position for a label
 */
public class LabelCandidate implements Comparable {
    private ScreenBox box = null;
    public LabelCandidate next = null;

    public boolean placed = false;

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException if given anything other than a LabelCandidate.
        return this.compareByX((LabelCandidate) o);
    }

    //Constructor
    public LabelCandidate(ScreenBox box) {
        this.box = box;
    }

    public ScreenBox getBox() {
        return box;
    }

    public boolean overlaps(LabelCandidate c) {
        ScreenBox box2 = c.getBox();

        double cX = this.centerX(this.box);
        double cY = this.centerY(this.box);

        double cX2 = this.centerX(box2);
        double cY2 = this.centerY(box2);

        // Checks for overlap based on center position
        if ((Math.abs(cX - cX2) - (box2.width() + this.box.width()) / 2.0F < 0) && (Math.abs(cY - cY2) - (box2.height() + this.box.height()) / 2.0F < 0)) {
            return true;
        }
        // ...based on left edge
        if ((Math.abs(cX - (cX2 - this.box.width())) - (box2.width() + this.box.width()) / 2.0F < 0) && (Math.abs(cY - cY2) - (box2.height() + this.box.height()) / 2.0F < 0)) {
            return true;
        }

        return false;
    }

    public boolean intersects(LabelCandidate c) {
        ScreenBox box2 = c.getBox();

        double cX = this.centerX(this.box);
        double cY = this.centerY(this.box);

        double cX2 = this.centerX(box2);
        double cY2 = this.centerY(box2);

        // Checks for overlap based on center position

        if ((Math.abs(cX - cX2) - (box2.width() + this.box.width()) / 2.0F < 0) && (Math.abs(cY - cY2) - (box2.height() + this.box.height()) / 2.0F < 0)) {
            return true;
        }
        return false;
    }

    private double centerX(ScreenBox box) {
        return box.centerX();
    }

    private double centerY(ScreenBox box) {
        return box.centerY();
    }

    public int compareByX(LabelCandidate c) {
        ScreenBox box2 = c.getBox();

        double cX = this.centerX(this.box);
        double cX2 = this.centerX(box2);

        // Only x is compared, so candidates with equal center x return 0 even when y differs.
        if (cX < cX2) {
            return -1;
        } else if (cX > cX2) {
            return 1;
        }

        return 0;
    }

    public boolean overlapsWithPadding(LabelCandidate c, double padding) {
        ScreenBox box2 = c.getBox();

        double cX = centerX(box);
        double cY = centerY(box);
        double w = box.width();
        double h = box.height();

        double cX2 = centerX(box2);
        double cY2 = centerY(box2);
        double w2 = box2.width();
        double h2 = box2.height();

        double dx;
        // Subtracts the full width of the box whose center lies further left; on a tie the other
        // box's width is used. Example: centers 0 and 12, width 10, padding 1 gives 12 - 10 - 2 =
        // 0, which is not an overlap.
        if (cX < cX2) {
            dx = Math.abs(cX - cX2) - w - padding * 2;
        } else {
            dx = Math.abs(cX - cX2) - w2 - padding * 2;
        }

        // Vertically it uses half the summed heights.
        double dy = Math.abs(cY - cY2) - (h + h2) / 2 - padding * 2;

        return dx < 0 && dy < 0;
    }
}
