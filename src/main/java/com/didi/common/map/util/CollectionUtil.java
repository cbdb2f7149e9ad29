package com.didi.common.map.util;

import android.os.Bundle;

import java.util.Collection;
import java.util.Map;

/**
 * A null collection, array, map or Bundle counts as empty and has size 0, so callers need no
 * separate null check.
 */
public class CollectionUtil {

    public static int sizeOf(Collection<?> collection) {
        return null == collection ? 0 : collection.size();
    }

    public static int sizeOf(Object[] array) {
        return null == array ? 0 : array.length;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return null == collection || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return null == array || 0 == array.length;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return null == map || map.isEmpty();
    }

    public static boolean isEmpty(int[] array) {
        return null == array || 0 == array.length;
    }

    public static boolean isEmptyArray(int[] array) {
        return isEmpty(array);
    }

    public static boolean isEmpty(Bundle bundle) {
        return null == bundle || bundle.isEmpty();
    }
}
