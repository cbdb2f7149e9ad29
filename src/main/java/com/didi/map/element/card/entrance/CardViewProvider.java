/*
 * Single-method source of a card's View, implemented by CardHolder.
 */
package com.didi.map.element.card.entrance;

import android.view.View;

public interface CardViewProvider {
    View getView();
}
