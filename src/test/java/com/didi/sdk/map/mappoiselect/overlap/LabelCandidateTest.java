/*
 * Checks LabelCandidate's box tests and ordering on plain screen boxes given as left, top, right
 * and bottom. intersects needs area in common, and overlaps also tries a box shifted left.
 * overlapsWithPadding widens the gap it accepts, and the natural order goes by horizontal centre.
 */
package com.didi.sdk.map.mappoiselect.overlap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LabelCandidateTest {

    private static LabelCandidate at(double left, double top, double right, double bottom) {
        return new LabelCandidate(new ScreenBox(left, top, right, bottom));
    }

    @Test
    public void overlapAlsoTestsTheLeftShiftedBox() {
        LabelCandidate a = at(0, 0, 10, 10);
        LabelCandidate near = at(18, 0, 28, 10);
        LabelCandidate touching = at(10, 0, 20, 10);
        LabelCandidate inside = at(5, 5, 15, 15);
        assertTrue(a.intersects(inside));
        assertTrue(a.overlaps(inside));
        // A shared edge at x 10 doesn't count.
        assertFalse(a.intersects(touching));
        assertFalse(a.intersects(near));
        // near, at 18 to 28, overlaps only through the shift, while a box at 20 to 30 doesn't, so
        // the shift here is more than 8 and at most 10.
        assertTrue(a.overlaps(near));
        assertFalse(a.overlaps(at(20, 0, 30, 10)));
        assertFalse(a.overlaps(at(18, 20, 28, 30)));
    }

    @Test
    public void paddingWidensTheTest() {
        LabelCandidate wide = at(-10, 0, 10, 10);
        LabelCandidate right = at(25, 0, 35, 10);
        // The 15-unit gap between the boxes is bridged at padding 6 but not at 5, from either
        // side.
        assertFalse(wide.overlapsWithPadding(right, 5));
        assertTrue(wide.overlapsWithPadding(right, 6));
        assertTrue(right.overlapsWithPadding(wide, 6));
        assertFalse(wide.overlapsWithPadding(at(25, 40, 35, 50), 6));
    }

    @Test
    public void sortsByCenterX() {
        LabelCandidate a = at(0, 0, 10, 10);
        LabelCandidate b = at(20, 0, 30, 10);
        LabelCandidate c = at(40, 0, 50, 10);
        List<LabelCandidate> list = new ArrayList<>(Arrays.asList(c, a, b));
        Collections.sort(list);
        assertEquals(Arrays.asList(a, b, c), list);
        // Both centres are at 5; the different vertical spans are ignored.
        assertEquals(0, a.compareByX(at(4, 50, 6, 60)));
        assertSame(a, list.get(0));
    }

    @Test(expected = ClassCastException.class)
    public void compareToRejectsOtherTypes() {
        at(0, 0, 1, 1).compareTo("label");
    }
}
