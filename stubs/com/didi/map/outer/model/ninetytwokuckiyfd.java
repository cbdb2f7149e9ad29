// Stand-in for the outer map SDK (a renderer): a marker on the map, with its options and click
// listener.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;

public class ninetytwokuckiyfd implements DMarker {

    private final ninetytwojkojr options;
    private DidiMap.ninetytwoligusar clickListener;

    public ninetytwokuckiyfd(ninetytwojkojr options) {
        this.options = options;
    }

    public ninetytwojkojr getOptions() {
        return options;
    }

    /** Sets the click listener. */
    public void ninetytwogzlkvl(DidiMap.ninetytwoligusar listener) {
        this.clickListener = listener;
    }

    public DidiMap.ninetytwoligusar getClickListener() {
        return clickListener;
    }

    /** Nothing is drawn, so there is no info window to hide. */
    public void hideInfoWindow() {
    }
}
