/*
 * Overlay delegate that adds one clear operation, which may throw MapNotExistApiException.
 */
package com.didi.common.map.delegate;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface ClearableDelegate extends OverlayDelegate {
    void clear() throws MapNotExistApiException;
}
