/*
 * Supplies a card's View through CardViewProvider. The view starts null and getView returns
 * whatever setView last stored, which may be null.
 */
package com.didi.map.element.card.entrance;

import android.view.View;

public class CardHolder implements CardViewProvider {
    private String label;
    private View view;

    public CardHolder() {

    }

    public CardHolder(String label) {
        this.label = label;
    }


    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
