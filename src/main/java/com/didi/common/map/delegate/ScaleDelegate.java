package com.didi.common.map.delegate;

/**
 * A map component that changes the map's scale.
 */
public interface ScaleDelegate extends MapComponent {
}
