// Stand-in for the navigation SDK (outside code): type only.
package com.didi.nav.sdk.common.utils;

public class RouteHelper {

    public interface RouteListener {
    }
}
