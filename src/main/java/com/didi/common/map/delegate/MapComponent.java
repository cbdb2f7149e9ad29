package com.didi.common.map.delegate;

/**
 * A part of a map that a map vendor implements.
 */
public interface MapComponent {
}
