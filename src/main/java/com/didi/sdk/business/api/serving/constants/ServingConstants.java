/*
 * Integer flag constants, one of them negative, all distinct.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingConstants {

    int FLAG_1 = 1;
    int FLAG_2 = 2;
    int FLAG_4 = 4;

    int FLAG_NEG2 = -2;

    int FLAG_1025 = 1025;
    int FLAG_2011 = 2011;
}
