package com.sdk.poibase.model.poi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Station info (v2): the stations offered around a departure point.
 */
public class StationV2Info implements Serializable {

    private static final long serialVersionUID = 1L;

    public ArrayList<String> stationList;
}
