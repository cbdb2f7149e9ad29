/*
 * Map component with a settable long interval and an IntervalListener; both setters may throw
 * MapNotExistApiException.
 */
package com.didi.common.map.delegate;

import com.didi.common.map.model.IntervalListener;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface IntervalDelegate extends MapComponent {
    void setInterval(long interval) throws MapNotExistApiException;

    void setIntervalListener(IntervalListener listener) throws MapNotExistApiException;
}
