/*
 * Builds 32-character hex IDs from 16 bytes: an address in bytes 0–3, the time in seconds in bytes
 * 4–7, the process id in bytes 8–11 and a counter in bytes 12–15, each written high byte first.
 * The counter starts at a random value and increases atomically, so two IDs made by one process in
 * the same second differ in their last four bytes.
 */
package com.sdk.poibase;

import com.peltelin.driver.util.ContextServices;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 由地址、时间戳、进程号和计数器生成十六进制ID
 * */
public class TraceIdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    private TraceIdGenerator() {

    }

    private static String toHexString(byte[] bytes) {
        int length = bytes.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Masking with 0xff turns a negative byte such as -1 into 255, which prints as "ff",
            // so every byte gives exactly two hex digits.
            sb.append(String.format("%02x", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    public static String generateId(InetAddress inetAddress) {
        byte[] idBytes = new byte[16];
        byte[] addressBytes;
        if (inetAddress != null)
            addressBytes = ContextServices.toBytes(inetAddress);
        else {
            addressBytes = new byte[4];
            new SecureRandom().nextBytes(addressBytes);
        }
        // The address bytes are copied from index 0. For an address of up to 16 bytes, indexes 4
        // and above are overwritten below, so only its first four bytes remain in the ID.
        System.arraycopy(addressBytes, 0, idBytes, 0, addressBytes.length);

        // Seconds since the epoch, cut to an int. For example, 1,700,000,000 becomes the bytes 65
        // 53 f1 00.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        idBytes[4] = (byte) ((timestamp >> 24) & 0xff);
        idBytes[5] = (byte) ((timestamp >> 16) & 0xff);
        idBytes[6] = (byte) ((timestamp >> 8) & 0xff);
        idBytes[7] = (byte) (timestamp & 0xff);

        int pid = android.os.Process.myPid();
        idBytes[8] = (byte) ((pid >> 24) & 0xff);
        idBytes[9] = (byte) ((pid >> 16) & 0xff);
        idBytes[10] = (byte) ((pid >> 8) & 0xff);
        idBytes[11] = (byte) (pid & 0xff);

        // getAndIncrement wraps from Integer.MAX_VALUE to Integer.MIN_VALUE, so the encoded bytes
        // then continue from 80 00 00 00.
        int count = counter.getAndIncrement();
        idBytes[12] = (byte) ((count >> 24) & 0xff);
        idBytes[13] = (byte) ((count >> 16) & 0xff);
        idBytes[14] = (byte) ((count >> 8) & 0xff);
        idBytes[15] = (byte) (count & 0xff);

        return toHexString(idBytes);
    }
}
