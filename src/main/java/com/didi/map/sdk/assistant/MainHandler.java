/*
 * Funnels work onto the Android main thread through one static Handler bound to the main Looper.
 * Runnables either run inline or are queued, and queued ones can later be cancelled by runnable or
 * by an integer tag.
 */
package com.didi.map.sdk.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainHandler {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    
    public static Looper getLooper() {
        return handler.getLooper();
    }
    
    public static void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            // The caller is already on the main thread, so the runnable runs synchronously instead
            // of waiting behind queued messages.
            if (Looper.myLooper() == handler.getLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }
    
    public static void post(Runnable runnable) {
        if (runnable != null) {
            handler.post(runnable);
        }
    }
    
    public static void postDelayed(Runnable runnable, long delayMillis) {
        // A negative delay or a null runnable is dropped silently and nothing is posted.
        if (runnable != null && delayMillis >= 0) {
            handler.postDelayed(runnable, delayMillis);
        }
    }
    
    public static void postDelayedWithWhat(int what, Runnable runnable, long delayMillis) {
        if (runnable != null && delayMillis >= 0) {
            // The runnable becomes the message callback, and setting what lets
            // removeMessages(what) cancel it later without holding the runnable itself.
            Message msg = Message.obtain(handler, runnable);
            msg.what = what;
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }
    
    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
    
    public static void removeMessages(int what) {
        handler.removeMessages(what);
    }
}
