/*
 * Holds integer result codes for the sign SDK, with zero as the success value.
 */
package com.didi.payment.sign.sdk.error;

public class ErrorCodes {

    public static class SdkCodes {

        public static final int SUCCESS = 0;

        public static final int CODE_10006 = 10006;

        public static final int CODE_10608 = 10608;

        public static final int CODE_101 = 101;

    }
}
