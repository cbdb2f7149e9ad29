package com.sdk.poibase.model.poi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Station info: the function areas of a station and whether its card shows.
 */
public class StationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public ArrayList<String> functionAreas;

    public boolean showStationInfo;
}
