/*
 * Keeps a bounded first-in-first-out buffer over a LinkedList deque. add removes the oldest
 * entries until there is room and tells the optional listener about each one before the new item
 * is appended. Readers can peek at either end, remove the head, copy the contents or drain them in
 * order.
 */
package com.didichuxing.tracklib.cache;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class EvictingQueue<T> {
    private int capacity;
    private Deque<T> deque = new LinkedList<>();

    private EvictionListener<T> evictionListener;

    public EvictingQueue(int capacity) {
        // A capacity of zero or less leaves the field at 0, so the loop in add empties the deque
        // on every call and the queue holds at most the newest item.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public EvictingQueue(int capacity, EvictionListener<T> evictionListener) {
        this(capacity);
        if (evictionListener != null) {
            this.evictionListener = evictionListener;
        }
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        while (!deque.isEmpty() && deque.size() >= capacity) {
            T removed = deque.poll();
            if (evictionListener != null) {
                evictionListener.onEvicted(removed);
            }
        }
        deque.add(item);
    }

    public List<T> drainAll() {
        List<T> result = new ArrayList<>(deque.size());
        while (deque.peek() != null) {
            result.add(deque.poll());
        }
        return result;
    }

    public T peek() {
        return deque.peek();
    }

    public T peekLast() {
        return deque.peekLast();
    }

    public T pollFirst() {
        return deque.pollFirst();
    }

    public void clear() {
        deque.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(deque);
    }

    public int size() {
        return deque.size();
    }

    public interface EvictionListener<T> {
        void onEvicted(T item);
    }
}
