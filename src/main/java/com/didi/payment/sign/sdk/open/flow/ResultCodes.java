/*
 * Defines flow result codes as plain integer constants: zero, one, and the negatives -1 through
 * -9, each named only by its value, with no behavior attached.
 */
package com.didi.payment.sign.sdk.open.flow;

public class ResultCodes {

    public static final int CODE_ZERO = 0;

    public static final int CODE_ONE = 1;

    public static final int CODE_MINUS_1 = -1;

    public static final int CODE_MINUS_2 = -2;

    public static final int CODE_MINUS_3 = -3;

    public static final int CODE_MINUS_4 = -4;

    public static final int CODE_MINUS_5 = -5;

    public static final int CODE_MINUS_6 = -6;

    public static final int CODE_MINUS_7 = -7;

    public static final int CODE_MINUS_8 = -8;

    public static final int CODE_MINUS_9 = -9;

}
