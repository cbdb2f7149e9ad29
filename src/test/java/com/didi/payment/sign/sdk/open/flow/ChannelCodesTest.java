/*
 * Checks that isValidChannel accepts the five listed channel codes and rejects zero, a negative
 * value, and codes just past accepted ones.
 */
package com.didi.payment.sign.sdk.open.flow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChannelCodesTest {

    @Test
    public void onlyKnownChannelsAreValid() {
        for (int channel : new int[]{133, 134, 183, 194, 408}) {
            assertTrue(ChannelCodes.isValidChannel(channel));
        }
        // 135 and 409 each sit one above an accepted code, so a plain range check from 133 to 408
        // would not pass here.
        for (int channel : new int[]{0, -1, 135, 409}) {
            assertFalse(ChannelCodes.isValidChannel(channel));
        }
    }
}
