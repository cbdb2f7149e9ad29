/*
 * Serializable model behind the departure card. The constructor sets the chosen Address, the
 * recommendation flags, the display name and the source type. Every other field is filled by the
 * caller: guidance, station info, the switch box, the raw RpcPoi, nearby pois and tags.
 */
package com.sdk.address.address.model.old;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.PickUpShiftBoxInfo;
import com.sdk.poibase.model.poi.StationInfo;
import com.sdk.poibase.model.poi.StationV2Info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The departure card's model.
 */
public class DepartureInfo implements Serializable {

    /**
     * A fixed id for serialization. Writing an instance also writes the Address, AboardInfo,
     * station, switch-box and RpcPoi objects it holds, all of which are Serializable.
     */
    private static final long serialVersionUID = 1L;

    public Address address;
    public boolean isRecommend;
    public boolean isRecommendPoi;
    public String displayName;
    public int sourceType;
    /**
     * Starts as an empty list rather than null, so callers can add to it or loop over it without a
     * check.
     */
    public ArrayList<Address> poiList = new ArrayList<>();
    /**
     * Also starts empty rather than null.
     */
    public ArrayList<String> tagList = new ArrayList<>();
    public AboardInfo aboardInfo;
    public String accuracyTip;
    public String parkingProperty;
    public String bubbleDesc;
    public String rightSideDesc;
    public String bottomSideDesc;
    public boolean showStationInfo;
    public String departureTag;
    public StationInfo stationInfo;
    public StationV2Info stationV2Info;
    public int countryId;
    public String countryCode;
    public PickUpShiftBoxInfo pickUpShiftBoxInfo;
    public boolean showDepartureCard;
    public String language;
    public RpcPoi rpcPoi;

    /**
     * Only these five fields are set. The rest stay null, false or 0 until assigned, apart from
     * the two lists.
     */
    public DepartureInfo(Address address, boolean isRecommend, boolean isRecommendPoi, String displayName,
                         int sourceType) {
        this.address = address;
        this.isRecommend = isRecommend;
        this.isRecommendPoi = isRecommendPoi;
        this.displayName = displayName;
        this.sourceType = sourceType;
    }
}
