/*
 * String keys for card entries. CardKeysDef is a member-less marker annotation kept only in
 * source, so it is gone from compiled classes.
 */
package com.didi.map.element.card.entrance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CardKeys {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CardKeysDef {

    }

    public static final String KEY_STATION_ENTRANCE_TYPE = "station_entrance_type";
    public static final String KEY_DEPARTURE_REC_TYPE = "departure_rec_type";
}
