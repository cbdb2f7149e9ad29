/*
 * Lists the five numeric channel IDs the signing flow recognizes and checks whether a given ID is
 * one of them.
 */
package com.didi.payment.sign.sdk.open.flow;

public class ChannelCodes {

    public static final int CHANNEL_183 = 183;
    public static final int CHANNEL_133 = 133;
    public static final int CHANNEL_134 = 134;
    public static final int CHANNEL_408 = 408;
    public static final int CHANNEL_194 = 194;

    /**
     * Returns true only for 133, 134, 183, 194 or 408; any other value, such as 0 or a negative
     * ID, reaches the default and yields false.
     */
    public static boolean isValidChannel(int channelId) {
        boolean flag = false;
        switch (channelId) {
            case CHANNEL_134:
                flag = true;
                break;
            case CHANNEL_133:
                flag = true;
                break;
            case CHANNEL_183:
                flag = true;
                break;
            case CHANNEL_408:
                flag = true;
                break;
            case CHANNEL_194:
                flag = true;
                break;
            default:
                flag = false;
        }
        return flag;
    }


}
