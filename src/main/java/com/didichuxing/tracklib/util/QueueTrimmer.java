package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TrackItem;

import java.util.Iterator;
import java.util.Queue;

public final class QueueTrimmer {

    private QueueTrimmer() {
    }

    /**
     * Removes every item older than maxAgeMillis by the wall clock, wherever it stands in the
     * queue, since items may arrive out of order. A non-positive maxAgeMillis trims nothing.
     */
    public static <T extends TrackItem> void trim(Queue<T> queue, long maxAgeMillis) {
        if (maxAgeMillis <= 0) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<T> iterator = queue.iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next().getTimeStamp() > maxAgeMillis) {
                iterator.remove();
            }
        }
    }
}
