package com.didi.sdk.foundation.map.xmaprouter.fence;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.ninetytwodnlutllzu;
import com.didi.map.outer.model.ninetytwojkojr;
import com.didi.map.outer.model.ninetytwokuckiyfd;
import com.didi.sdk.foundation.map.R;
import com.didi.sdk.foundation.map.xmaprouter.util.BitmapUtil;

/**
 * 电子围栏专用标记
 */
public class FenceMarkerFactory {

    private final Params params;
    private TextView contentView;
    private View view;

    public FenceMarkerFactory(Params params) {
        this.params = params;
    }


    /**
     * 创建未选中标记
     */
    public ninetytwokuckiyfd createUnselectedMarker() {
        // Without Params, a context or a map, nothing is inflated and the caller gets null.
        if ((this.params != null) && (this.params.context != null) && (this.params.map != null)) {
            // The view fields are overwritten on each call and keep only the last marker's views.
            this.view = LayoutInflater.from(this.params.context).inflate(R.layout.xmap_fence_marker_unselect_view, null);
            this.contentView = this.view.findViewById(R.id.xMapFenceContent);
            this.contentView.setText(this.params.title);
            Bitmap localBitmap = BitmapUtil.createBitmapFromView(this.view);
            // The flag is set before the marker is added, so its click callback already sees the
            // new state.
            this.params.setSelected(false);
            return addMarker(localBitmap);
        } else {
            return null;
        }
    }

    /**
     * 创建已选中标记
     */
    public ninetytwokuckiyfd createSelectedMarker() {
        if ((this.params != null) && (this.params.context != null) && (this.params.map != null)) {
            this.view = LayoutInflater.from(this.params.context).inflate(R.layout.xmap_fence_marker_selected_view, null);
            this.contentView = this.view.findViewById(R.id.xMapFenceContent);
            this.contentView.setText(this.params.title);
            Bitmap localBitmap = BitmapUtil.createBitmapFromView(this.view);
            this.params.setSelected(true);
            return addMarker(localBitmap);
        } else {
            return null;
        }
    }

    /**
     * 添加并返回标记
     *
     * @param paramMarkerBitmap 标记bitmap
     */
    private ninetytwokuckiyfd addMarker(Bitmap paramMarkerBitmap) {
        // A failed bitmap render yields null and adds nothing to the map.
        if (paramMarkerBitmap == null) {
            return null;
        }
        ninetytwojkojr localMarkerOptions = new ninetytwojkojr(this.params.position)
                .ninetytwoscwimeu(this.params.visible)
                .ninetytwogzlkvl(ninetytwodnlutllzu.ninetytwogzlkvl(paramMarkerBitmap))
                .ninetytwoqkdcdjw(78f)
                .ninetytwotfpxu(false);
        localMarkerOptions.ninetytwogzlkvl(0.5f, 0.5f);
        ninetytwokuckiyfd localMarker = this.params.map.ninetytwogzlkvl(localMarkerOptions);
        localMarker.ninetytwogzlkvl(new DidiMap.ninetytwoligusar() {
            @Override
            public boolean onMarkerClick(DMarker paramMarker) {
                // The generic callback passes on to the typed overload so both paths share one
                // rule.
                return ninetytwogzlkvl((ninetytwokuckiyfd) paramMarker);
            }

            @Override
            public boolean ninetytwogzlkvl(ninetytwokuckiyfd paramMarker) {
                // Clicks are forwarded only while the shared Params are unselected. Both create
                // methods write this flag, so the last call decides it for every marker made from
                // these Params.
                if (FenceMarkerFactory.this.params.selected) {
                    return false;
                }
                FenceMarkerFactory.this.params.clickListener.ninetytwogzlkvl(paramMarker);
                // Both branches return false, so the click result is the same whether or not the
                // listener was called.
                return false;
            }
        });
        localMarker.hideInfoWindow();
        return localMarker;
    }

    public static class Params {
        public Context context;
        public String title;
        public DidiMap map;
        public LatLng position;
        public boolean visible;
        public boolean selected;
        public DidiMap.ninetytwoligusar clickListener;

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean paramBoolean) {
            this.selected = paramBoolean;
        }

        public Params setContext(Context paramContext) {
            this.context = paramContext;
            return this;
        }

        public Params setMap(DidiMap paramDidiMap) {
            this.map = paramDidiMap;
            return this;
        }

        public Params setPosition(LatLng paramLatLng) {
            this.position = paramLatLng;
            return this;
        }

        public Params setVisible(boolean paramBoolean) {
            this.visible = paramBoolean;
            return this;
        }

        public Params setTitle(String paramString) {
            this.title = paramString;
            return this;
        }

        public Params setClickListener(DidiMap.ninetytwoligusar paramClickListener) {
            this.clickListener = paramClickListener;
            return this;
        }

        /**
         * The factory keeps this same Params instance, not a copy, so setters called after build
         * still change what the next marker uses.
         */
        public FenceMarkerFactory build() {
            return new FenceMarkerFactory(this);
        }
    }
}
