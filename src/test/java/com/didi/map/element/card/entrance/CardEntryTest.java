/*
 * Checks under Robolectric that a card entry built from a string key resolves it to a card type,
 * lets that type be changed, and returns the controller it was given. Show, reset and hide
 * therefore act on that same object. A card holder hands back the view set on it.
 */
package com.didi.map.element.card.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardEntryTest {

    /**
     * Stub controller whose only state is the visible flag: show sets it and hide clears it. It
     * does not override reset, so the reset call below runs the interface's default, which the
     * test expects to leave visibility as it was.
     */
    static class VisibleController implements CardController {
        boolean visible;

        @Override
        public void show() {
            visible = true;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public void hide() {
            visible = false;
        }
    }

    @Test
    public void entryDrivesItsControllerAndHolderGivesItsView() {
        VisibleController controller = new VisibleController();
        // The key "station" is expected to resolve to TYPE_STATION.
        CardEntry entry = new CardEntry("station", controller);
        assertEquals(CardType.TYPE_STATION, entry.getType());
        entry.setType(CardType.TYPE_DEPARTURE);
        entry.getController().show();
        assertTrue(controller.isVisible());
        entry.getController().reset();
        assertTrue(controller.isVisible());
        entry.getController().hide();
        assertFalse(controller.isVisible());
        // The type set earlier must survive the controller calls in between.
        assertEquals(CardType.TYPE_DEPARTURE, entry.getType());

        CardHolder holder = new CardHolder("station");
        // A real View needs a context, so it takes Robolectric's application.
        View view = new View(RuntimeEnvironment.getApplication());
        holder.setView(view);
        assertSame(view, holder.getView());
    }
}
