// Stand-in for the common map SDK (outside code): the map vendors a map can be drawn by.
package com.didi.common.map;

public enum MapVendor {
    DIDI, GOOGLE, TENCENT, DMAP_ONLY
}
