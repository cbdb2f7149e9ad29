/*
 * Three integer level constants, valued 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingLevel {

    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
}
