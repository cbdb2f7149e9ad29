/*
 * Int codes for card kinds, with a source-only marker annotation. TYPE_STATION is 0, the default
 * value of any unset int field.
 */
package com.didi.map.element.card.entrance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CardType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardTypeDef {

    }

    public static final int TYPE_STATION = 0;
    public static final int TYPE_DEPARTURE = 2;
}
