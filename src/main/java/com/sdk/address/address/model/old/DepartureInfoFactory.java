/*
 * Converts a DepartureAddress into the DepartureInfo model for the departure card.
 * buildDepartureInfo is the entry point: it turns the main POI into an Address with
 * departureToAddress and each recommended POI with toAddress. It also copies tags, aboard info
 * (via buildAboardInfo), extend-info texts, station data, country fields and the pick-up shift
 * box. Finally it adds a low-accuracy tip based on the last known location. The helpers are static
 * field copies with no shared state, and each reads base_info directly, so callers must pass POIs
 * whose base info is present.
 */
package com.sdk.address.address.model.old;

import android.content.Context;
import android.text.TextUtils;

import com.didi.common.map.util.CollectionUtil;
import com.didi.loc.business.LocationProvider;
import com.didi.sdk.map.mappoiselect.model.DepartureAddress;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.address.R;
import com.sdk.address.address.confirm.departure.DepartureConfirmPresenter;
import com.sdk.address.util.CoordinateUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiExtendInfo;
import com.sdk.poibase.model.poi.PickUpShiftBoxInfo;
import com.sdk.poibase.model.poi.StationInfo;
import com.sdk.poibase.model.poi.StationV2Info;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 出发地卡片Model构造
 *
 */
public class DepartureInfoFactory {

    // 精度提示阈值, 超过该阈值时提示定位精度低
    private static final float ACCURACY_THRESHOLD = 200f;

    /**
     * Returns null when the address, its POI or the POI's base info is missing, so callers must
     * handle a null card; the later steps rely on this check having passed.
     */
    public static DepartureInfo buildDepartureInfo(Context context, DepartureAddress address) {

        if (address == null || address.getPoi() == null || address.getPoi().base_info == null) {
            return null;
        }

        Address startAddress = departureToAddress(address);

        boolean isRecommend = address.isRecommend();

        ArrayList<Address> poiList = new ArrayList<>();
        // Recommended POIs take the main POI's searchId and the address's language instead of
        // carrying their own.
        if (!CollectionUtil.isEmpty(address.getRecommendPoiList())) {
            for (RpcPoi poi : address.getRecommendPoiList()) {
                poiList.add(toAddress(poi, address.getPoi().searchId, address.getLanguage()));
            }
        }

        ArrayList<String> tagList = new ArrayList<>();
        ArrayList<String> responseTagList = address.getTagList();
        if (!CollectionUtil.isEmpty(responseTagList)) {
            tagList.addAll(responseTagList);
        }

        DepartureInfo departureInfo = new DepartureInfo(startAddress, isRecommend, isRecommend, startAddress.displayName,
                1);

        departureInfo.isRecommend = isRecommend;

        // poiList and tagList are assigned only when non-empty, so with nothing returned these
        // fields keep whatever the DepartureInfo constructor set.
        if (!CollectionUtil.isEmpty(poiList)) {
            departureInfo.poiList = poiList;
        }

        if (!CollectionUtil.isEmpty(tagList)) {
            departureInfo.tagList = tagList;
        }

        if (address.getAboardInfo() != null) {
            departureInfo.aboardInfo = buildAboardInfo(address);
        }

        // The tip is set only when the last fix is valid, the departure confirm presenter is not
        // showing, and accuracy is strictly greater than 200. An accuracy of 250 sets it, but
        // exactly 200 does not. With no last location the tip stays unset.
        DIDILocation location = LocationProvider.getInstance(context).getLastLocation();
        if (location != null) {
            if (location.isValid() && !DepartureConfirmPresenter.getInstance().isShowing()) {
                if (location.getAccuracy() > ACCURACY_THRESHOLD) {
                    departureInfo.accuracyTip = context.getResources()
                            .getString(R.string.mfv_departure_lowaccuracy);
                }

            }
        }

        if (address.getPoi().extend_info != null) {
            RpcPoiExtendInfo extendInfo = address.getPoi().extend_info;
            if (!TextUtils.isEmpty(extendInfo.start_parking_property)) {
                departureInfo.parkingProperty = extendInfo.start_parking_property;
            }
            if (!TextUtils.isEmpty(extendInfo.bubble_desc)) {
                departureInfo.bubbleDesc = extendInfo.bubble_desc;
            }

            if (!TextUtils.isEmpty(extendInfo.start_right_side_desc)) {
                departureInfo.rightSideDesc = extendInfo.start_right_side_desc;
            }

            // A non-empty bottom description is both shown on the card and reported as a
            // parking_violation tracking event carrying the card's searchId and the text.
            if (!TextUtils.isEmpty(extendInfo.start_bottom_side_desc)) {
                departureInfo.bottomSideDesc = extendInfo.start_bottom_side_desc;
                Map<String, Object> params = new HashMap<>();
                params.put("from_searchid", departureInfo.address.searchId);
                params.put("show_msg", extendInfo.start_bottom_side_desc);
                Omega.trackEvent("parking_violation", params);
            }
        }

        // station
        departureInfo.showStationInfo = address.getShowStationInfo();
        departureInfo.departureTag = address.getDepartureTag(); //站内标签
        StationInfo station = address.getStationInfo();
        // Station info is dropped unless it has function areas. When kept, the object returned by
        // the address is itself modified so its showStationInfo matches the card's flag.
        if (station == null || CollectionUtil.isEmpty(station.functionAreas)) {
            departureInfo.stationInfo = null;
        } else {
            departureInfo.stationInfo = station;
            departureInfo.stationInfo.showStationInfo = departureInfo.showStationInfo;
        }

        StationV2Info stationV2Info = address.getStationV2Info();
        // Version-two station info is kept only when its station list is non-empty.
        if (stationV2Info == null || CollectionUtil.isEmpty(stationV2Info.stationList)) {
            departureInfo.stationV2Info = null;
        } else {
            departureInfo.stationV2Info = stationV2Info;
        }

        if (address.getPoi() != null && address.getPoi().base_info != null) {
            departureInfo.countryId = address.getPoi().base_info.countryId;
            departureInfo.countryCode = address.getPoi().base_info.countryCode;
        }

        PickUpShiftBoxInfo pickUpShiftBoxInfo = address.getPickUpShiftBoxInfo();
        departureInfo.pickUpShiftBoxInfo = pickUpShiftBoxInfo;
        // The card is shown only when the shift box exists and its flag equals 1; a flag of 0 or
        // 2, or a missing box, gives false.
        if (pickUpShiftBoxInfo != null) {
            departureInfo.showDepartureCard = pickUpShiftBoxInfo.isShowDeparureCard == 1;
        } else {
            departureInfo.showDepartureCard = false;
        }
        departureInfo.language = address.getDepartureLanguage();
        departureInfo.rpcPoi = address.getPoi();
        return departureInfo;
    }

    /**
     * Copies five fields from the address's aboard info and dereferences getAboardInfo() without a
     * check; buildDepartureInfo calls it only after a null check.
     */
    public static AboardInfo buildAboardInfo(DepartureAddress address) {
        AboardInfo aboardInfo = new AboardInfo();
        aboardInfo.type = address.getAboardInfo().type;
        aboardInfo.title = address.getAboardInfo().title;
        aboardInfo.icon = address.getAboardInfo().icon;
        aboardInfo.description = address.getAboardInfo().description;
        aboardInfo.guidance = address.getAboardInfo().guidance;

        return aboardInfo;
    }

    /**
     * Builds a recommended-POI Address. searchId and language come from the caller, isRecommendTag
     * is always 1, and the geofence array is shared with rpcPoi rather than copied. rpcPoi and its
     * base_info must be non-null.
     */
    public static Address toAddress(RpcPoi rpcPoi, String searchId, String language) {
        Address address = new Address();
        address.uid = rpcPoi.base_info.poi_id;
        address.displayName = rpcPoi.base_info.displayname;
        address.address = rpcPoi.base_info.address;
        address.fullName = rpcPoi.base_info.addressAll;
        address.latitude = rpcPoi.base_info.lat;
        address.longitude = rpcPoi.base_info.lng;
        address.srcTag = rpcPoi.base_info.srctag;
        address.cotype = CoordinateUtil.convertCoordinateType(rpcPoi.base_info.coordinate_type);
        address.weight = rpcPoi.base_info.weight;
        address.cityId = rpcPoi.base_info.city_id;
        address.cityName = rpcPoi.base_info.city_name;
        address.language = language;
        address.isRecommendTag = 1;
        address.geofence = rpcPoi.geofence;
        address.searchId = searchId;
        return address;
    }

    /**
     * Builds the main departure Address. isRecommendTag is 1 for a recommended departure and 0
     * otherwise, and rawtag is set only when extend info exists.
     */
    public static Address departureToAddress(DepartureAddress departure) {
        Address address = new Address();
        address.uid = departure.getPoi().base_info.poi_id;
        address.displayName = departure.getPoi().base_info.displayname;
        address.address = departure.getPoi().base_info.address;
        address.fullName = departure.getPoi().base_info.addressAll;
        address.latitude = departure.getPoi().base_info.lat;
        address.longitude = departure.getPoi().base_info.lng;
        address.srcTag = departure.getPoi().base_info.srctag;
        address.isRecommendTag = departure.isRecommend() ? 1 : 0;
        address.cotype = CoordinateUtil.convertCoordinateType(departure.getPoi().base_info.coordinate_type);
        address.weight = departure.getPoi().base_info.weight;
        address.cityId = departure.getPoi().base_info.city_id;
        address.cityName = departure.getPoi().base_info.city_name;
        address.language = departure.getLanguage();
        address.airportStr = departure.getPoi().specialPoiList;
        address.searchId = departure.getPoi().searchId;
        address.category = departure.getPoi().base_info.category;
        address.categoryCode = departure.getPoi().base_info.categoryCode;
        if (departure.getPoi().extend_info != null) {
            address.rawtag = departure.getPoi().extend_info.rawtag;
        }
        // 复制围栏数据
        if (departure.getPoi().geofence != null && !CollectionUtil.isEmpty(departure.getPoi().geofence)) {
            int[] copy = new int[departure.getPoi().geofence.length];
            int i = 0;
            for (int key : departure.getPoi().geofence) {
                copy[i++] = key;
            }
            address.geofence = copy;
        }
        return address;
    }
}
