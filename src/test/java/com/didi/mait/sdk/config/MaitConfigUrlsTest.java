/*
 * Checks how MaitConfigUrls builds config file URLs from an app name, a version and a load type,
 * plus the upload URL, packages path and host returned for an argument of 1.
 */
package com.didi.mait.sdk.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaitConfigUrlsTest {

    @Test
    public void urlsFollowTheLoadTypeAndVersion() {
        String base = "https://static.example/mait/config/";
        assertEquals(base + "mait_x_android_1.2.json", MaitConfigUrls.getConfigUrl("x", "1.2", 1, 0));
        // An empty version drops the version suffix; load type 2 appends "_stable", and load type
        // 3 ignores the version and puts "preview" in place of the platform part.
        assertEquals(base + "mait_x_android.json", MaitConfigUrls.getConfigUrl("x", "", 1, 0));
        assertEquals(base + "mait_x_android_1.2_stable.json", MaitConfigUrls.getConfigUrl("x", "1.2", 2, 0));
        assertEquals(base + "mait_x_preview.json", MaitConfigUrls.getConfigUrl("x", "1.2", 3, 0));
        assertEquals("https://portal.example/upload/getPublicUrls.node", MaitConfigUrls.getUploadUrl(1));
        assertEquals("packages", MaitConfigUrls.getPackagesPath(1));
        assertEquals("https://portal.example", MaitConfigUrls.getStarHost(1));
    }
}
