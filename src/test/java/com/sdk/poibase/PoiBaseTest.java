/*
 * Exercises the POI request parameter classes, the point pair wrappers, the geofence checks and
 * TraceIdGenerator, all without a network. The helpers poi and at build minimal RpcPoi and
 * RpcPoiBaseInfo values. The parameter tests check the map that buildParams yields for the server,
 * including which field supplies user_id. The geofence tests place points, longitude first, inside
 * and outside the service polygon. The id test takes a 32-hex-digit trace id apart field by field.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import android.content.Context;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import java.net.InetAddress;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static RpcPoi poi(String name, double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void deleteParamBuildsItsRequest() {
        PoiDeleteParam param = new PoiDeleteParam();
        param.passengerId = "p1";
        param.poiId = "poi9";
        param.lat = 35.5;
        param.lng = 139.5;
        param.placeType = 3;
        Map<String, Object> map = param.buildParams(context);
        assertEquals("1.0.1", map.get("api_version"));
        assertEquals("p1", map.get("user_id"));
        assertEquals("poi9", map.get("poiid"));
        assertEquals(35.5, map.get("lat"));
        assertEquals(3, map.get("place_type"));
        param.userId = "u1";
        assertEquals("u1", param.buildParams(context).get("user_id"));
        param.userId = null;
        param.passengerId = null;
        assertFalse(param.buildParams(context).containsKey("user_id"));
    }

    @Test
    public void selectParamBuildsCopiesAndClones() throws Exception {
        PoiSelectParam<Object, String> param = new PoiSelectParam<>();
        // Without a user info callback the user id is "" and no token key is built. Once set, the
        // callback supplies both token and user_id.
        assertEquals("", param.getUserId());
        assertFalse(param.buildParams(context).containsKey("token"));
        param.getUserInfoCallback = new GetUserInfoCallback() {
            public String getToken() {
                return "tk";
            }

            public String getUserId() {
                return "42";
            }
        };
        param.isSearch = 1;
        Map<String, Object> map = param.buildParams(context);
        assertEquals("tk", map.get("token"));
        assertEquals("42", map.get("user_id"));
        assertEquals(1, map.get("is_search"));

        param.startPoiAddressPair = new PoiSelectPointPair(poi("A", 35.6, 139.7));
        // Valid coordinates are not enough: an empty display name makes the end point not count.
        param.endPoiAddressPair = new PoiSelectPointPair(poi("", 35.6, 139.7));
        assertTrue(param.hasStartPoint());
        assertFalse(param.hasEndPoint());
        // copy and clone are shallow. The new object shares the same pair objects and the same way
        // point list.
        PoiSelectParam copy = param.copy();
        assertNotSame(param, copy);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        assertSame(param.wayPointDataPairList, ((PoiSelectParam) param.clone()).wayPointDataPairList);
    }

    @Test
    public void pointAndWayPointPairs() throws Exception {
        PoiSelectPointPair pair = new PoiSelectPointPair(poi("B", 0, 0));
        // A named poi at (0, 0) is not valid, and neither is a pair with no poi at all.
        assertFalse(pair.hasValidPoi());
        assertFalse(new PoiSelectPointPair().hasValidPoi());
        pair.addressType = 2;
        PoiSelectPointPair copy = (PoiSelectPointPair) pair.clone();
        assertNotSame(pair, copy);
        assertEquals(2, copy.addressType);
        assertSame(pair.rpcPoi, copy.rpcPoi);

        // toString starts with the address type, then the RpcPoi's own text.
        WayPointDataPair way = new WayPointDataPair(3, true, poi("C", 1, 2));
        assertTrue(way.toString().startsWith("WayPointDataPair{addressType=3, mRpcPoi=RpcPoi{"));
    }

    private static RpcPoiBaseInfo at(double lng, double lat) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lng = lng;
        info.lat = lat;
        return info;
    }

    @Test
    public void serviceAreaIsThePolygon() {
        // isInServiceArea takes longitude first, then latitude. A point outside the polygon can
        // also count as inside an excluded area.
        assertTrue(GeoFenceUtil.isInServiceArea(139.69, 35.69));
        assertFalse(GeoFenceUtil.isInServiceArea(116.40, 39.90));
        assertTrue(GeoFenceUtil.isInExcludedArea(116.40, 39.90));
        assertFalse(GeoFenceUtil.isInServiceArea(139.69, 30.0));
        // Below the flat top edge, and east of the polygon
        assertTrue(GeoFenceUtil.isInServiceArea(141.35, 43.06));
        assertTrue(GeoFenceUtil.isInServiceArea(142.36, 43.77));
        assertFalse(GeoFenceUtil.isInServiceArea(146.0, 37.0));
    }

    @Test
    public void addressAndParamChecks() {
        AddressParam address = new AddressParam();
        // A null holder or a missing current address gives false. An address outside the polygon
        // also gives false unless isGlobalRequest is set, which skips the fence. CommonParam below
        // follows the same rules.
        assertFalse(GeoFenceUtil.isAddressInArea(null));
        assertFalse(GeoFenceUtil.isAddressInArea(address));
        address.currentAddress = at(139.69, 35.69);
        assertTrue(GeoFenceUtil.isAddressInArea(address));
        address.currentAddress = at(116.40, 39.90);
        assertFalse(GeoFenceUtil.isAddressInArea(address));
        address.isGlobalRequest = true;
        assertTrue(GeoFenceUtil.isAddressInArea(address));

        CommonParam param = new PoiDeleteParam();
        assertFalse(GeoFenceUtil.isParamInArea(null));
        assertFalse(GeoFenceUtil.isParamInArea(param));
        param.currentAddress = at(139.69, 35.69);
        assertTrue(GeoFenceUtil.isParamInArea(param));
        param.currentAddress = at(116.40, 39.90);
        assertFalse(GeoFenceUtil.isParamInArea(param));
        param.isGlobalRequest = true;
        assertTrue(GeoFenceUtil.isParamInArea(param));
    }

    @Test
    public void idsCarryAddressTimePidAndCounter() throws Exception {
        long before = System.currentTimeMillis() / 1000;
        String a = TraceIdGenerator.generateId(InetAddress.getByAddress(new byte[]{10, 1, 2, 3}));
        String b = TraceIdGenerator.generateId(InetAddress.getByAddress(new byte[]{10, 1, 2, 3}));
        assertTrue(a.matches("[0-9a-f]{32}"));
        assertEquals("0a010203", a.substring(0, 8));
        long seconds = Long.parseLong(a.substring(8, 16), 16);
        assertTrue(seconds >= before && seconds <= before + 2);
        assertEquals(String.format("%08x", android.os.Process.myPid()), a.substring(16, 24));
        // Both counters are cast to int, so a wrap passes: ffffffff becomes -1, plus one is 0,
        // which equals the next counter 00000000.
        assertEquals((int) Long.parseLong(a.substring(24), 16) + 1, (int) Long.parseLong(b.substring(24), 16));

        // An IPv6 address folds into the four address bytes; a null one gets random bytes.
        byte[] v6 = new byte[16];
        v6[0] = 1;
        v6[4] = 2;
        v6[15] = 5;
        // The expected 03000005 matches combining the four 4-byte groups column by column: 1 and 2
        // in the first column, 5 in the last, zeros elsewhere.
        assertEquals("03000005", TraceIdGenerator.generateId(InetAddress.getByAddress(v6)).substring(0, 8));
        String random = TraceIdGenerator.generateId(null);
        assertTrue(random.matches("[0-9a-f]{32}"));
        // Two null addresses give different leading bytes, which shows the bytes are drawn fresh
        // on each call.
        assertNotEquals(random.substring(0, 8), TraceIdGenerator.generateId(null).substring(0, 8));
    }
}
