/*
 * Checks DepartureInfoFactory, which builds a DepartureInfo card from a DepartureAddress, and also
 * checks LocationUtil's last known position. Each test grants fine location and clears the
 * recorded events first. fix feeds a GPS location of a given accuracy through Robolectric's
 * LocationManager shadow, and that accuracy decides the card's accuracy tip. The card copies the
 * poi's base fields and turns the recommended pois into its list. It keeps or drops station info
 * depending on the function areas.
 */
package com.sdk.address.address.model.old;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.model.DepartureAddress;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.address.R;
import com.sdk.address.util.CoordinateUtil;
import com.sdk.address.util.LocationUtil;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.RpcPoiExtendInfo;
import com.sdk.poibase.model.poi.PickUpShiftBoxInfo;
import com.sdk.poibase.model.poi.StationInfo;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepartureInfoFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OmegaSDK.clearEvents();
    }

    private void fix(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // simulateLocation makes this the last known location for later getLastKnownLatLng and
        // card builds.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * Builds a minimal poi with a wgs84 coordinate type and a country code, both of which the card
     * is expected to carry over.
     */
    private static RpcPoi poi(String id, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.poi_id = id;
        poi.base_info.displayname = name;
        poi.base_info.coordinate_type = "wgs84";
        poi.base_info.countryCode = "JP";
        return poi;
    }

    @Test
    public void lastLatLngComesFromTheLastFix() {
        // A null context gives null. So does a granted context with no fix yet, rather than a zero
        // position.
        assertNull(LocationUtil.getLastKnownLatLng(null));
        assertNull(LocationUtil.getLastKnownLatLng(app));
        fix(35.6, 139.7, 10f);
        LatLng latLng = LocationUtil.getLastKnownLatLng(app);
        assertEquals(35.6, latLng.latitude, 1e-9);
        assertEquals(139.7, latLng.longitude, 1e-9);
    }

    @Test
    public void buildsTheDepartureCard() {
        assertNull(DepartureInfoFactory.buildDepartureInfo(app, null));
        // An address with no poi yields no card.
        assertNull(DepartureInfoFactory.buildDepartureInfo(app, new DepartureAddress()));

        DepartureAddress address = new DepartureAddress();
        address.poi = poi("p1", "Station");
        address.poi.searchId = "s1";
        // The geofence is expected back as an equal array that is not the same array, so later
        // changes to one do not reach the other.
        address.poi.geofence = new int[]{3, 5};
        address.poi.extend_info = new RpcPoiExtendInfo();
        address.poi.extend_info.start_bottom_side_desc = "No parking";
        address.isRecommend = true;
        // The card's poiList comes from recommendPoiList, but its search id comes from the main
        // poi set above.
        address.recommendPoiList = new ArrayList<>(Arrays.asList(poi("p2", "Gate")));
        address.language = "ja";
        address.aboardInfo = new AboardInfo();
        address.aboardInfo.title = "Exit 3";
        address.showStationInfo = true;
        address.stationInfo = new StationInfo();
        address.stationInfo.functionAreas = new ArrayList<>(Arrays.asList("north"));
        address.pickUpShiftBoxInfo = new PickUpShiftBoxInfo();
        address.pickUpShiftBoxInfo.isShowDeparureCard = 1;
        // A 250 m accuracy is expected to produce the low-accuracy tip string, while 200 m is
        // expected to produce none.
        fix(35.6, 139.7, 250f);

        DepartureInfo info = DepartureInfoFactory.buildDepartureInfo(app, address);
        assertEquals("Station", info.address.displayName);
        assertEquals(CoordinateUtil.COORDINATE_WGS84, info.address.cotype);
        assertArrayEquals(new int[]{3, 5}, info.address.geofence);
        assertNotSame(address.poi.geofence, info.address.geofence);
        assertEquals("p2", info.poiList.get(0).uid);
        assertEquals("s1", info.poiList.get(0).searchId);
        assertEquals("Exit 3", info.aboardInfo.title);
        assertEquals(app.getString(R.string.mfv_departure_lowaccuracy), info.accuracyTip);
        assertEquals("No parking", info.bottomSideDesc);
        // stationInfo is passed through as the same object, with its showStationInfo flag set from
        // the address.
        assertSame(address.stationInfo, info.stationInfo);
        assertTrue(info.stationInfo.showStationInfo);
        assertEquals("JP", info.countryCode);
        assertTrue(info.showDepartureCard);
        assertEquals("parking_violation", OmegaSDK.getEvents().get(0).eventId);
        assertEquals("s1", OmegaSDK.getEvents().get(0).attrs.get("from_searchid"));

        // No tip on an accurate fix.
        fix(35.6, 139.7, 200f);
        // With no function areas left, the card drops station info even though showStationInfo is
        // still true.
        address.stationInfo.functionAreas.clear();
        DepartureInfo plain = DepartureInfoFactory.buildDepartureInfo(app, address);
        assertNull(plain.accuracyTip);
        assertNull(plain.stationInfo);
    }
}
