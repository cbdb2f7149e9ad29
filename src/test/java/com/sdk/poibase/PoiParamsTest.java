package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiParamsTest {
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
        param.cityId = 12;
        Map<String, Object> map = param.buildParams(context);
        assertEquals("1.0.1", map.get("api_version"));
        assertEquals("p1", map.get("user_id"));
        assertEquals("poi9", map.get("poiid"));
        assertEquals(35.5, map.get("lat"));
        assertEquals(3, map.get("place_type"));
        assertTrue(map.containsKey("srctag"));
        assertFalse(map.containsKey("city_id"));
        param.userId = "u1";
        assertEquals("u1", param.buildParams(context).get("user_id"));
        param.userId = null;
        param.passengerId = null;
        assertFalse(param.buildParams(context).containsKey("user_id"));
    }

    @Test
    public void selectParamBuildsCopiesAndClones() throws Exception {
        PoiSelectParam<Object, String> param = new PoiSelectParam<>();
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
        assertEquals("42", param.getUserId());

        param.startPoiAddressPair = new PoiSelectPointPair(poi("A", 35.6, 139.7));
        param.endPoiAddressPair = new PoiSelectPointPair(poi("", 35.6, 139.7));
        assertTrue(param.hasStartPoint());
        assertFalse(param.hasEndPoint());
        PoiSelectParam copy = param.copy();
        assertNotSame(param, copy);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        assertSame(param.wayPointDataPairList, ((PoiSelectParam) param.clone()).wayPointDataPairList);
    }

    @Test
    public void pointAndWayPointPairs() throws Exception {
        PoiSelectPointPair pair = new PoiSelectPointPair(poi("B", 0, 0));
        assertFalse(pair.hasValidPoi());
        assertFalse(new PoiSelectPointPair().hasValidPoi());
        pair.addressType = 2;
        PoiSelectPointPair copy = (PoiSelectPointPair) pair.clone();
        assertNotSame(pair, copy);
        assertEquals(2, copy.addressType);
        assertSame(pair.rpcPoi, copy.rpcPoi);

        WayPointDataPair way = new WayPointDataPair(3, true, poi("C", 1, 2));
        assertTrue(way.toString().startsWith("WayPointDataPair{addressType=3, mRpcPoi=RpcPoi{"));
        assertTrue(way.toString().contains("displayname='C'"));
        assertEquals("WayPointDataPair{addressType=0, mRpcPoi=null}", new WayPointDataPair().toString());
    }
}
