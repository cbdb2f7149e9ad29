// Stand-in for the navigation SDK (outside code): type only.
package com.didi.navi.outer.json;

public class DriverRouteParamReq {

    public static class Option {
    }
}
