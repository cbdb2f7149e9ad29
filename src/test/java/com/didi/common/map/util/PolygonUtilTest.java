/*
 * Checks PolygonUtil's containment tests: containsPoint on screen points under the even-odd rule,
 * and containsLatLng, which takes geographic vertices through a Map before testing.
 */
package com.didi.common.map.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PolygonUtilTest {

    @Test
    public void containsPointUsesEvenOddRule() {
        // A U shape: the notch between the arms is outside.
        List<PointF> u = Arrays.asList(new PointF(0, 0), new PointF(30, 0), new PointF(30, 30),
                new PointF(20, 30), new PointF(20, 10), new PointF(10, 10), new PointF(10, 30),
                new PointF(0, 30));
        // Counting crossings of a rightward ray: from (5, 20) it crosses x = 10, 20 and 30, an odd
        // count, so inside; from (15, 5) it crosses only x = 30, so inside too.
        assertTrue(PolygonUtil.containsPoint(u, new PointF(5, 20)));
        assertTrue(PolygonUtil.containsPoint(u, new PointF(15, 5)));
        // From (15, 20) in the notch the ray crosses x = 20 and x = 30, an even count, so outside.
        assertFalse(PolygonUtil.containsPoint(u, new PointF(15, 20)));
        assertFalse(PolygonUtil.containsPoint(u, new PointF(40, 5)));
        assertFalse(PolygonUtil.containsPoint(Collections.<PointF>emptyList(), new PointF(1, 1)));
        assertFalse(PolygonUtil.containsPoint(u, null));
    }

    @Test
    public void containsLatLngProjectsThroughTheMap() {
        Map map = new Map(1080, 1920);
        map.setCamera(new LatLng(39.9, 116.4), 15);
        // The null vertex must not break the outline; the checks below still expect the three real
        // corners to form the triangle.
        PolylineOptions triangle = new PolylineOptions()
                .add(new LatLng(39.90, 116.39))
                .add(null)
                .add(new LatLng(39.90, 116.41))
                .add(new LatLng(39.91, 116.40));
        assertTrue(PolygonUtil.containsLatLng(map, triangle, new LatLng(39.903, 116.40)));
        // South of the base and beside the apex lie outside.
        assertFalse(PolygonUtil.containsLatLng(map, triangle, new LatLng(39.899, 116.40)));
        // At latitude 39.909, a tenth of the height below the apex, the triangle spans only about
        // 116.399 to 116.401, so 116.392 lies outside.
        assertFalse(PolygonUtil.containsLatLng(map, triangle, new LatLng(39.909, 116.392)));
        // A null map or a null outline gives false rather than an exception.
        assertFalse(PolygonUtil.containsLatLng(null, triangle, new LatLng(39.903, 116.40)));
        assertFalse(PolygonUtil.containsLatLng(map, (PolylineOptions) null, new LatLng(39.903, 116.40)));
    }
}
