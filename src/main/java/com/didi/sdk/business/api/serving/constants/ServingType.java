/*
 * Three integer type constants, valued 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingType {

    int TYPE_0 = 0;
    int TYPE_1 = 1;
    int TYPE_2 = 2;
}
