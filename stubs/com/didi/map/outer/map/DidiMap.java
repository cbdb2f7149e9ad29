// Stand-in for the outer map SDK (a renderer): draws nothing. It keeps the markers added to it and
// hands a tap on a marker (dispatchMarkerClick, where the renderer's touch handling would) to the
// marker's click listener.
package com.didi.map.outer.map;

import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DidiMap {

    /** A marker's click listener. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(DMarker marker);

        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();

    /** Adds a marker made from the options. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on the marker; the listener's answer says whether it consumed the tap. */
    public boolean dispatchMarkerClick(Marker marker) {
        OnMarkerClickListener listener = marker.getClickListener();
        return listener != null && listener.onMarkerClick((DMarker) marker);
    }
}
