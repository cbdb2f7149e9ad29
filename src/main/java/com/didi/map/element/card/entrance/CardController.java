/*
 * Contract for showing, hiding and checking a card's visibility; reset does nothing unless
 * overridden.
 */
package com.didi.map.element.card.entrance;

public interface CardController {
    void show();

    boolean isVisible();

    void hide();

    default void reset() {

    }
}
