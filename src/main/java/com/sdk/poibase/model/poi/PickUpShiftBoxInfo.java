package com.sdk.poibase.model.poi;

import java.io.Serializable;

/**
 * The pick-up point switch box: 1 shows the departure card.
 */
public class PickUpShiftBoxInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int isShowDeparureCard;
}
