package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Common part of a poi answer; errno 0 means success.
 */
public class HttpResultBase implements Serializable {

    private static final long serialVersionUID = 1L;

    public int errno;
}
