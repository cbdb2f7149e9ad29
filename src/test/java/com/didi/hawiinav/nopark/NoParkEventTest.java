/*
 * Checks that NoParkEvent's builder carries each value set on it into the built event, and that
 * toString includes the top content.
 */
package com.didi.hawiinav.nopark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;

public class NoParkEventTest {

    @Test
    public void builderCopiesEveryField() {
        // Three distinct positions, so a getter returning the wrong one fails its check.
        LatLng start = new LatLng(1, 2);
        LatLng end = new LatLng(3, 4);
        LatLng icon = new LatLng(5, 6);
        // Each setter returns the builder, so the whole event is configured in one chain before
        // build.
        NoParkEvent event = new NoParkEvent.NoParkEventBuilder()
                .setState(NoParkEvent.STATE_FLASHING).setFlashState(NoParkEvent.FLASH_BLINK)
                .setTopContent("top").setBottomContent("bottom")
                .setStartPos(start).setStartCoorIdx(1).setEndPos(end).setEndCoorIdx(2)
                .setIconPos(icon).setIconCoorIdx(3).setEventId(9).setRouteId(10L).setLinkId(11L)
                .setForceUpdate(true).setScale(1.5f).setOffsetY(-2f).build();
        assertEquals(NoParkEvent.STATE_FLASHING, event.getState());
        assertEquals(NoParkEvent.FLASH_BLINK, event.getFlashState());
        assertEquals("top", event.getTopContent());
        assertEquals("bottom", event.getBottomContent());
        // The positions must be the very LatLng objects passed in, not copies.
        assertSame(start, event.getStartPos());
        assertSame(end, event.getEndPos());
        assertSame(icon, event.getIconPos());
        assertEquals(1, event.getStartCoorIdx());
        assertEquals(2, event.getEndCoorIdx());
        assertEquals(3, event.getIconCoorIdx());
        assertEquals(9, event.getEventId());
        assertEquals(10L, event.getRouteId());
        assertEquals(11L, event.getLinkId());
        assertTrue(event.isForceUpdate());
        // A delta of zero demands the exact floats 1.5 and -2, both exactly representable, so no
        // rounding is tolerated.
        assertEquals(1.5f, event.getScale(), 0f);
        assertEquals(-2f, event.getOffsetY(), 0f);
        assertTrue(event.toString().contains("top"));
    }
}
