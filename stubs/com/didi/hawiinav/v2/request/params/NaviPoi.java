// Stand-in for the navigation SDK (outside code): type only.
package com.didi.hawiinav.v2.request.params;

public class NaviPoi {
}
