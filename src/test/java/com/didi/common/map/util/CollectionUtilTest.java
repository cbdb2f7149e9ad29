/*
 * Checks CollectionUtil's null-tolerant size and emptiness helpers over lists, arrays,
 * collections, maps and Android Bundles, with Robolectric supplying a working Bundle on the JVM.
 */
package com.didi.common.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilTest {

    @Test
    public void nullCountsAsEmptyAndFilledAsNot() {
        // The casts pick which overload gets the null; each overload must report size zero instead
        // of throwing.
        assertEquals(0, CollectionUtil.sizeOf((List<?>) null));
        assertEquals(0, CollectionUtil.sizeOf((Object[]) null));
        assertEquals(2, CollectionUtil.sizeOf(Arrays.asList("a", "b")));
        // An array's size is its length, null slots included, so three unset slots give 3.
        assertEquals(3, CollectionUtil.sizeOf(new Object[3]));

        assertTrue(CollectionUtil.isEmpty((List<?>) null));
        assertTrue(CollectionUtil.isEmpty(Collections.emptyList()));
        assertFalse(CollectionUtil.isEmpty(Collections.singleton(1)));
        assertTrue(CollectionUtil.isEmpty(new Object[0]));
        assertTrue(CollectionUtil.isEmpty((java.util.Map<?, ?>) null));
        assertFalse(CollectionUtil.isEmpty(Collections.singletonMap("k", 1)));
        assertTrue(CollectionUtil.isEmpty((Bundle) null));
        Bundle bundle = new Bundle();
        // A fresh Bundle has no keys and counts as empty; one putInt is enough to make it
        // non-empty.
        assertTrue(CollectionUtil.isEmpty(bundle));
        bundle.putInt("k", 1);
        assertFalse(CollectionUtil.isEmpty(bundle));
    }
}
