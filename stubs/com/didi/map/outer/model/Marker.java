// Stand-in for the outer map SDK (a renderer): a marker on the map, with its options and click
// listener.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;

public class Marker implements DMarker {

    private final MarkerOptions options;
    private DidiMap.OnMarkerClickListener clickListener;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setOnClickListener(DidiMap.OnMarkerClickListener listener) {
        this.clickListener = listener;
    }

    public DidiMap.OnMarkerClickListener getClickListener() {
        return clickListener;
    }

    /** Nothing is drawn, so there is no info window to hide. */
    public void hideInfoWindow() {
    }
}
