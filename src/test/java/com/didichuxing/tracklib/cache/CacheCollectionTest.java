/*
 * Checks CacheCollection's admission rules, queries and draining on TrackItems stamped relative to
 * now, with a 60 000 ms window and a 1000 ms minimum gap.
 */
package com.didichuxing.tracklib.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.tracklib.model.TrackItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheCollectionTest {

    private static List<Long> times(List<TrackItem> items) {
        List<Long> result = new ArrayList<>();
        for (TrackItem item : items) {
            result.add(item.getTimeStamp());
        }
        return result;
    }

    @Test
    public void keepsSpacedItemsTrimsOldOnesAndDrains() {
        long now = System.currentTimeMillis();
        CacheCollection<TrackItem> cache = new CacheCollection<>(60_000, false);
        cache.setMinIntervalMillis(1000);
        // Trace: now-120000 is outside the window and dropped. now-5000 is kept. now-4400 comes
        // 600 ms after it and is dropped. now-5000 again adds no gap. now-4000 comes exactly 1000
        // ms later and is kept, and now-2000 is kept.
        cache.add(new TrackItem(now - 120_000));
        cache.add(new TrackItem(now - 5000));
        cache.add(new TrackItem(now - 4400));
        cache.add(new TrackItem(now - 5000));
        cache.add(new TrackItem(now - 4000));
        cache.add(new TrackItem(now - 2000));

        assertEquals(List.of(now - 5000, now - 4000, now - 2000), times(cache.getAll()));
        assertEquals(List.of(now - 4000, now - 2000), times(cache.getLast(2)));
        // The start bound is included and the end bound is not.
        assertEquals(List.of(now - 5000, now - 4000), times(cache.getBetween(now - 5000, now - 2000)));
        assertTrue(cache.getBetween(now, now).isEmpty());
        assertTrue(cache.isHeadOlderThan(5000));
        assertEquals(List.of(now - 5000, now - 4000, now - 2000), times(cache.drainAll()));
        assertTrue(cache.isEmpty());
        // The last item is still known after draining.
        assertEquals(now - 2000, cache.getLastItem().getTimeStamp());
    }
}
