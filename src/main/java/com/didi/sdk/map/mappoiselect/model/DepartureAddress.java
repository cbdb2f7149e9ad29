/*
 * Carries a chosen departure point and what came with it, as public fields readable directly or
 * through getters of the same name. It implements Serializable, so any non-null field whose type
 * is not serializable makes serialization of the whole object fail.
 */
package com.didi.sdk.map.mappoiselect.model;

import com.sdk.address.address.model.old.AboardInfo;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.PickUpShiftBoxInfo;
import com.sdk.poibase.model.poi.StationInfo;
import com.sdk.poibase.model.poi.StationV2Info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The departure: the chosen departure poi with what the departure answer brought along with it.
 */
public class DepartureAddress implements Serializable {

    /**
     * Keeping this fixed lets forms serialized before a field was added still deserialize, with
     * the new field at its default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No field is initialized here, so references start null and booleans false until the creator
     * assigns them.
     */
    public RpcPoi poi;
    public boolean isRecommend;
    public ArrayList<RpcPoi> recommendPoiList;
    public String language;
    public ArrayList<String> tagList;
    public AboardInfo aboardInfo;
    public boolean showStationInfo;
    public String departureTag;
    public StationInfo stationInfo;
    public StationV2Info stationV2Info;
    public PickUpShiftBoxInfo pickUpShiftBoxInfo;
    public String departureLanguage;

    public RpcPoi getPoi() {
        return poi;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public ArrayList<RpcPoi> getRecommendPoiList() {
        // Returns the field itself, not a copy, so changes a caller makes to the list show in this
        // object.
        return recommendPoiList;
    }

    public String getLanguage() {
        return language;
    }

    public ArrayList<String> getTagList() {
        return tagList;
    }

    public AboardInfo getAboardInfo() {
        return aboardInfo;
    }

    /**
     * This boolean getter uses the get prefix, unlike isRecommend().
     */
    public boolean getShowStationInfo() {
        return showStationInfo;
    }

    public String getDepartureTag() {
        return departureTag;
    }

    public StationInfo getStationInfo() {
        return stationInfo;
    }

    public StationV2Info getStationV2Info() {
        return stationV2Info;
    }

    public PickUpShiftBoxInfo getPickUpShiftBoxInfo() {
        return pickUpShiftBoxInfo;
    }

    public String getDepartureLanguage() {
        return departureLanguage;
    }
}
