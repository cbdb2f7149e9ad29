/*
 * Checks that EvictingQueue drops and reports its oldest item once past capacity, drains in order,
 * and keeps one item at capacity 0.
 */
package com.didichuxing.tracklib.cache;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EvictingQueueTest {

    @Test
    public void evictsTheOldestPastCapacityAndDrainsInOrder() {
        List<String> evicted = new ArrayList<>();
        EvictingQueue<String> queue = new EvictingQueue<>(2, evicted::add);
        queue.add("a");
        // null adds nothing; had it been kept, adding c would have evicted it as well.
        queue.add(null);
        queue.add("b");
        queue.add("c");
        assertEquals(List.of("a"), evicted);
        assertEquals(List.of("b", "c"), queue.drainAll());
        assertEquals(0, queue.size());

        EvictingQueue<String> unbounded = new EvictingQueue<>(0);
        unbounded.add("x");
        unbounded.add("y");
        assertEquals(List.of("y"), unbounded.snapshot());
    }
}
