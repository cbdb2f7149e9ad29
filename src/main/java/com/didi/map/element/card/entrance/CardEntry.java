/*
 * Pairs a display name with the CardController that shows or hides the card, plus an int type tag.
 * All three fields can be replaced after construction through plain setters.
 */
package com.didi.map.element.card.entrance;

public class CardEntry {
    private CardController controller;
    private String name;
    /**
     * Holds a CardType value; 0 (TYPE_STATION) until setType is called.
     */
    private int type;

    /**
     * The type is not taken here, so callers that need TYPE_DEPARTURE must call setType
     * afterwards.
     */
    public CardEntry(String name, CardController controller) {
        this.name = name;
        this.controller = controller;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CardController getController() {
        return controller;
    }

    public void setController(CardController controller) {
        this.controller = controller;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is stored as given; nothing checks it against the CardType constants.
     */
    public void setType(int type) {
        this.type = type;
    }
}
