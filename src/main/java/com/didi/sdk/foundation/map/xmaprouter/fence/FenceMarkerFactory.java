/*
 * Builds map markers for electronic fence points. A Params object collects the context, map,
 * position, title, visibility and click listener, and build() wraps it in a factory. Each create
 * call inflates the unselected or selected layout, puts the title into its text view and renders
 * the view into a bitmap. It then records the selected state on the shared Params and adds a
 * centered marker with that bitmap. Every marker's click handler reads that shared flag at click
 * time.
 */
package com.didi.sdk.foundation.map.xmaprouter.fence;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.R;
import com.didi.sdk.foundation.map.xmaprouter.util.BitmapUtil;

/**
 * 电子围栏专用标记
 */
public class FenceMarkerFactory {

    /**
     * Shared by every marker this factory adds; each create call overwrites its selected flag, and
     * every marker's click handler reads it.
     */
    private final Params params;
    /**
     * Holds the most recently inflated view and its text view; each create call replaces them.
     */
    private TextView contentView;
    private View view;

    public FenceMarkerFactory(Params params) {
        this.params = params;
    }


    /**
     * 创建未选中标记
     */
    public Marker createUnselectedMarker() {
        // Returns null without touching the map when params, context or map is missing; position
        // and clickListener are not checked here.
        if ((this.params != null) && (this.params.context != null) && (this.params.map != null)) {
            this.view = LayoutInflater.from(this.params.context).inflate(R.layout.xmap_fence_marker_unselect_view, null);
            this.contentView = this.view.findViewById(R.id.xMapFenceContent);
            this.contentView.setText(this.params.title);
            Bitmap bitmap = BitmapUtil.createBitmapFromView(this.view);
            // Because the flag is shared, making an unselected marker after a selected one also
            // lets the earlier selected marker pass clicks on.
            this.params.setSelected(false);
            return addMarker(bitmap);
        } else {
            return null;
        }
    }

    /**
     * 创建已选中标记
     */
    public Marker createSelectedMarker() {
        if ((this.params != null) && (this.params.context != null) && (this.params.map != null)) {
            this.view = LayoutInflater.from(this.params.context).inflate(R.layout.xmap_fence_marker_selected_view, null);
            this.contentView = this.view.findViewById(R.id.xMapFenceContent);
            this.contentView.setText(this.params.title);
            Bitmap bitmap = BitmapUtil.createBitmapFromView(this.view);
            // Marks the shared Params selected, so every marker of this factory, including earlier
            // unselected ones, stops forwarding clicks.
            this.params.setSelected(true);
            return addMarker(bitmap);
        } else {
            return null;
        }
    }

    /**
     * 添加并返回标记
     *
     * @param markerBitmap 标记bitmap
     */
    private Marker addMarker(Bitmap markerBitmap) {
        // A null bitmap from rendering yields null instead of a marker without an icon.
        if (markerBitmap == null) {
            return null;
        }
        MarkerOptions markerOptions = new MarkerOptions(this.params.position)
                .visible(this.params.visible)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .zIndex(78f)
                .infoWindowEnable(false);
        // Puts the icon's middle on the position; for example, a 100x40 bitmap reaches 50 px to
        // each side and 20 px above and below.
        markerOptions.anchor(0.5f, 0.5f);
        Marker marker = this.params.map.addMarker(markerOptions);
        // The DMarker overload casts its argument and delegates to the Marker overload, so both
        // share one rule.
        marker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(DMarker marker) {
                return onMarkerClick((Marker) marker);
            }

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Checks the flag as it stands when clicked, not as it was when this marker was
                // created.
                if (FenceMarkerFactory.this.params.selected) {
                    return false;
                }
                FenceMarkerFactory.this.params.clickListener.onMarkerClick(marker);
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    /**
     * A chained builder in which visible and selected start false, so a marker stays hidden unless
     * setVisible(true) is called.
     */
    public static class Params {
        public Context context;
        public String title;
        public DidiMap map;
        public LatLng position;
        public boolean visible;
        public boolean selected;
        public DidiMap.OnMarkerClickListener clickListener;

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public Params setContext(Context context) {
            this.context = context;
            return this;
        }

        public Params setMap(DidiMap map) {
            this.map = map;
            return this;
        }

        public Params setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Params setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Params setTitle(String title) {
            this.title = title;
            return this;
        }

        public Params setClickListener(DidiMap.OnMarkerClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Passes this same instance, so setter calls made after build() still change what the
         * factory and its markers read.
         */
        public FenceMarkerFactory build() {
            return new FenceMarkerFactory(this);
        }
    }
}
