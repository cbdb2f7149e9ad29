package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An image view that loads its picture from a URL in the background. */
public class NetImageView extends ImageView {

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String url;

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the picture, then shows the one at url once it is loaded, unless another url came since. */
    public void loadImage(String url) {
        this.url = url;
        setImageDrawable(null);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // no picture
            }
            Bitmap loaded = bitmap;
            MAIN.post(() -> {
                if (loaded != null && url.equals(this.url)) {
                    setImageBitmap(loaded);
                }
            });
        });
    }
}
