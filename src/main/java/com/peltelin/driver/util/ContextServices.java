package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

/**
 * Small helpers over the Context and the network address.
 */
public final class ContextServices {

    private ContextServices() {
    }

    /** The named system service, or null for a null context. */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }

    /**
     * Four bytes for the address: an IPv4 address as is, a longer one folded by xor into four.
     */
    public static byte[] toBytes(InetAddress address) {
        byte[] raw = address.getAddress();
        if (raw.length == 4) {
            return raw;
        }
        byte[] folded = new byte[4];
        for (int i = 0; i < raw.length; i++) {
            folded[i % 4] ^= raw[i];
        }
        return folded;
    }
}
