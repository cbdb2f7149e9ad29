package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A poi's extended info: the texts shown around a departure point.
 */
public class RpcPoiExtendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String start_parking_property;
    public String bubble_desc;
    public String start_right_side_desc;
    public String start_bottom_side_desc;
    public String rawtag;
}
