// Stand-in for the outer map SDK (a renderer): draws nothing. It keeps the markers added to it and
// hands a tap on a marker (dispatchMarkerClick, where the renderer's touch handling would) to the
// marker's click listener.
package com.didi.map.outer.map;

import com.didi.map.outer.model.ninetytwojkojr;
import com.didi.map.outer.model.ninetytwokuckiyfd;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DidiMap {

    /** A marker's click listener. */
    public interface ninetytwoligusar {
        boolean onMarkerClick(DMarker marker);

        boolean ninetytwogzlkvl(ninetytwokuckiyfd marker);
    }

    private final List<ninetytwokuckiyfd> markers = new ArrayList<>();

    /** Adds a marker made from the options. */
    public ninetytwokuckiyfd ninetytwogzlkvl(ninetytwojkojr options) {
        ninetytwokuckiyfd marker = new ninetytwokuckiyfd(options);
        markers.add(marker);
        return marker;
    }

    public List<ninetytwokuckiyfd> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on the marker; the listener's answer says whether it consumed the tap. */
    public boolean dispatchMarkerClick(ninetytwokuckiyfd marker) {
        ninetytwoligusar listener = marker.getClickListener();
        return listener != null && listener.onMarkerClick(marker);
    }
}
