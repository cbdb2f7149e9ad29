/*
 * Caches timestamped track items in a concurrent queue and checks each new item against the last
 * accepted one. add drops nulls and items that trail the last one by less than the minimum
 * interval. When same timestamps are disallowed, it also drops repeats of the last timestamp. An
 * accepted item is appended, the queue and age limit go to QueueTrimmer, and the item becomes the
 * new reference. Readers copy or drain the queue in insertion order.
 */
package com.didichuxing.tracklib.cache;

import com.didichuxing.tracklib.model.TrackItem;
import com.didichuxing.tracklib.util.QueueTrimmer;
import com.didichuxing.tracklib.util.TrackLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TrackItem> {
    private static final String TAG = "CacheCollection";

    private long maxAgeMillis;
    private Queue<T> queue = new ConcurrentLinkedQueue<>();
    private long minIntervalMillis = 0;
    /**
     * Reference for both add filters, set only by an accepted add; clear and drainAll leave it in
     * place, so the next item is still compared with one that is no longer queued.
     */
    private T lastItem;
    private boolean allowSameTimestamp = true;

    public CacheCollection(long maxAgeMillis) {
        this(maxAgeMillis, true);
    }

    public CacheCollection(long maxAgeMillis, boolean allowSameTimestamp) {
        this.maxAgeMillis = maxAgeMillis;
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        if (!isOutsideMinInterval(item)) {
            return;
        }
        if (!isDifferentFromLast(item)) {
            return;
        }
        queue.add(item);
        QueueTrimmer.trim(queue, maxAgeMillis);
        lastItem = item;
    }

    private boolean isDifferentFromLast(T item) {
        if (allowSameTimestamp) {
            return true;
        }
        if (this.lastItem == null) {
            return true;
        }
        return item.getTimeStamp() != this.lastItem.getTimeStamp();
    }

    private boolean isOutsideMinInterval(T item) {
        // Only a positive gap below the minimum is rejected: with a 1000 ms minimum and the last
        // item at 5000, an item at 5600 is dropped and 6000 is kept, while 5000 or 4000 (a zero or
        // negative gap) pass on to the same-timestamp check.
        if (minIntervalMillis > 0 && this.lastItem != null) {
            long interval = item.getTimeStamp() - this.lastItem.getTimeStamp();
            if (interval > 0 && interval < minIntervalMillis) {
                return false;
            }
        }
        return true;
    }

    public void setAllowSameTimestamp(boolean allowSameTimestamp) {
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public List<T> getAll() {
        return new ArrayList<>(queue);
    }

    public List<T> drainAll() {
        List<T> result = new LinkedList<>();
        while (true) {
            T item = queue.poll();
            if (item == null) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    public void clear() {
        queue.clear();
    }

    public long getMaxAgeMillis() {
        return this.maxAgeMillis;
    }

    public void setMaxAgeMillis(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLastItem() {
        return this.lastItem;
    }

    /**
     * Compares the oldest queued item with the wall clock, so timestamps must be epoch
     * milliseconds; an empty queue gives false.
     */
    public boolean isHeadOlderThan(long ageMillis) {
        T peek = this.peek();
        return peek != null && System.currentTimeMillis() - peek.getTimeStamp() >= ageMillis;
    }

    public List<T> getBetween(long startMillis, long endMillis) {
        TrackLog.info("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> result = new LinkedList<>();
        // The window is half-open, start inclusive and end exclusive: for 1000 to 2000 an item at
        // 1000 is returned and one at 2000 is not; a non-positive bound or an empty or reversed
        // range gives an empty list.
        if (startMillis <= 0 || endMillis <= 0 || endMillis <= startMillis) {
            return result;
        }

        Iterator<T> iterator = queue.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            long timeStamp = item.getTimeStamp();
            if (timeStamp >= startMillis && timeStamp < endMillis) {
                result.add(item);
            }
        }
        return result;
    }

    public List<T> getLast(int count) {
        // count must not be negative, as ArrayList rejects a negative capacity. The tail is kept:
        // with 5 items and count 2, skipCount is 3 and items 4 and 5 are returned; a count above
        // the size returns all items.
        List<T> result = new ArrayList<>(count);
        int skipCount = queue.size() - count;
        if (skipCount < 0) {
            skipCount = 0;
        }
        int index = 0;
        Iterator<T> iterator = queue.iterator();
        while (iterator.hasNext()) {
            index++;
            T item = iterator.next();
            if (index > skipCount) {
                result.add(item);
            }
        }
        return result;
    }

    public long getMinIntervalMillis() {
        return this.minIntervalMillis;
    }
}
