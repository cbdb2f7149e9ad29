package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceIdGeneratorTest {

    @Test
    public void idsCarryAddressTimePidAndCounter() throws Exception {
        long before = System.currentTimeMillis() / 1000;
        String a = TraceIdGenerator.generateId(InetAddress.getByAddress(new byte[]{10, 1, 2, 3}));
        String b = TraceIdGenerator.generateId(InetAddress.getByAddress(new byte[]{10, 1, 2, 3}));
        assertTrue(a.matches("[0-9a-f]{32}"));
        assertEquals("0a010203", a.substring(0, 8));
        long seconds = Long.parseLong(a.substring(8, 16), 16);
        assertTrue(seconds >= before && seconds <= before + 2);
        assertEquals(String.format("%08x", android.os.Process.myPid()), a.substring(16, 24));
        assertEquals((int) Long.parseLong(a.substring(24), 16) + 1, (int) Long.parseLong(b.substring(24), 16));

        // An IPv6 address folds into the four address bytes; a null one gets random bytes.
        byte[] v6 = new byte[16];
        v6[0] = 1;
        v6[4] = 2;
        v6[15] = 5;
        assertEquals("03000005", TraceIdGenerator.generateId(InetAddress.getByAddress(v6)).substring(0, 8));
        String random = TraceIdGenerator.generateId(null);
        assertTrue(random.matches("[0-9a-f]{32}"));
        assertNotEquals(random.substring(0, 8), TraceIdGenerator.generateId(null).substring(0, 8));
    }
}
