/*
 * Receives a loaded Bitmap with its Marker, and also exposes an icon id and a recycle call.
 */
package com.didi.common.map.delegate;

import android.graphics.Bitmap;

import com.didi.common.map.model.Marker;

public interface BitmapIconListener {
    void onBitmapLoaded(Bitmap bitmap, Marker marker);

    String getIconId();

    void recycle();
}
