package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * How the common-address entries (home, company) are controlled on the select page.
 */
public class CommonAddressControlType implements Serializable {

    private static final long serialVersionUID = 1L;
}
