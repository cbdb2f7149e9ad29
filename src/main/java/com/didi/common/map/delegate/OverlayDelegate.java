package com.didi.common.map.delegate;

/**
 * A map component that draws an overlay on the map.
 */
public interface OverlayDelegate extends MapComponent {
}
