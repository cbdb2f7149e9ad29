/*
 * Checks how VendorSelector picks a map vendor from the requested vendor, the host package name
 * and toggles in the Apollo store, plus its toggle readers and the package-dependent tile switch.
 */
package com.didi.common.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VendorSelectorTest {

    /**
     * getApplicationContext returns the wrapper itself, so the fake package name holds even when
     * the application context is what gets read.
     */
    private static Context app(final String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @After
    public void tearDown() {
        // The toggle store is static, so it is cleared after each test and the next test starts
        // with no toggles.
        Apollo.clear();
    }

    @Test
    public void selectVendorByPackageAndToggles() {
        // For the same package, one request is kept and another is replaced, so the result depends
        // on both the package and the request.
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(MapVendor.GOOGLE, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(MapVendor.TENCENT, app("com.sdu.didi.psnger")));
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(MapVendor.DIDI, app("com.app99.driver")));
        // A null request still yields a vendor chosen from the package alone; a null context
        // returns the request unchanged.
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(null, app("com.didiglobal.other")));
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(null, app("com.peltelin.driver")));
        assertEquals(MapVendor.TENCENT, VendorSelector.selectVendor(MapVendor.TENCENT, null));

        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.GOOGLE, VendorSelector.selectVendor(MapVendor.GOOGLE, app("com.didichuxing.provider")));
        // Turning these two toggles on changes the answer for both packages checked just above, so
        // toggle state must be read at call time.
        Apollo.setToggle("didimap_android_new_map_type_toggle", true, null);
        Apollo.setToggle("sofa_driver_didi_map", true, null);
        assertEquals(MapVendor.TENCENT, VendorSelector.selectVendor(MapVendor.GOOGLE, app("com.sdu.didi.gsui")));
        assertEquals(MapVendor.DIDI, VendorSelector.selectVendor(MapVendor.GOOGLE, app("com.didichuxing.provider")));
    }

    @Test
    public void togglesReadTheStore() {
        assertFalse(VendorSelector.isMapTypeToggleEnabled());
        assertEquals("", VendorSelector.getNaviFeature());
        Apollo.setToggle("didimap_android_map_type_toggle", true, null);
        Apollo.setToggle("didimap_android_hwi_navi_feature_toggle", true,
                Collections.singletonMap("NAVI_FEATURE", "lane"));
        assertTrue(VendorSelector.isMapTypeToggleEnabled());
        // The navi feature comes from the NAVI_FEATURE entry of the parameter map stored with its
        // toggle; with nothing set it reads as an empty string.
        assertEquals("lane", VendorSelector.getNaviFeature());
    }

    @Test
    public void googleTileOnlyForThePassengerApp() {
        // With no toggle stored the tile is on for this package; other packages and a null context
        // get false, and an explicit false toggle turns it off.
        assertTrue(VendorSelector.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));
        assertFalse(VendorSelector.isHawaiiGoogleTileEnabled(app("com.sdu.didi.gsui")));
        assertFalse(VendorSelector.isHawaiiGoogleTileEnabled(null));
        Apollo.setToggle("hawaii_show_google_tile_toggle", false, null);
        assertFalse(VendorSelector.isHawaiiGoogleTileEnabled(app("com.sdu.didi.psnger")));
    }
}
