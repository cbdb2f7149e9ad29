// Stand-in for the outer map SDK (a renderer): what a marker is to the map's click listener.
package com.didi.map.outer.map;

public interface DMarker {
}
