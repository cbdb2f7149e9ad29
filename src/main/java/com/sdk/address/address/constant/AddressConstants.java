/*
 * Holds the shared integer constant used as the default type.
 */
package com.sdk.address.address.constant;

public class AddressConstants {

    /**
     * 默认的type
     */
    public static final int DEFAULT_TYPE = 0;
}
