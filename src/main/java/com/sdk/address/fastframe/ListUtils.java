package com.sdk.address.fastframe;

import java.util.Collection;

/**
 * List checks.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
