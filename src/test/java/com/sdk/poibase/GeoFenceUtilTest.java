package com.sdk.poibase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoFenceUtilTest {

    private static RpcPoiBaseInfo at(double lng, double lat) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lng = lng;
        info.lat = lat;
        return info;
    }

    @Test
    public void serviceAreaIsThePolygon() {
        assertTrue(GeoFenceUtil.isInServiceArea(139.69, 35.69));
        assertTrue(GeoFenceUtil.isInExcludedArea(139.69, 35.69));
        assertFalse(GeoFenceUtil.isInServiceArea(116.40, 39.90));
        assertFalse(GeoFenceUtil.isInServiceArea(139.69, 30.0));
    }

    @Test
    public void addressAndParamChecks() {
        AddressParam address = new AddressParam();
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
}
