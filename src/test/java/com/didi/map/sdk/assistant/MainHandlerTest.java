/*
 * Checks the main-thread helper's queueing with the main looper paused, so posted work waits until
 * the test drains it. Plain posts run on the next idle, and delayed ones run only once their delay
 * has passed. Removed callbacks, and messages whose what was removed, do not run, while
 * runOnMainThread runs at once.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {

    @Test
    public void postsDelaysRemovesAndRunsInline() {
        final List<String> ran = new ArrayList<>();
        // Pausing holds posted tasks in the queue until idle or idleFor drains them, which is what
        // lets the order be checked step by step.
        shadowOf(Looper.getMainLooper()).pause();
        MainHandler.post(() -> ran.add("post"));
        MainHandler.postDelayed(() -> ran.add("delayed"), 100);
        MainHandler.postDelayed(() -> ran.add("negative"), -1);
        Runnable removed = () -> ran.add("removed");
        MainHandler.postDelayed(removed, 50);
        MainHandler.removeCallbacks(removed);
        MainHandler.postDelayedWithWhat(7, () -> ran.add("what"), 50);
        MainHandler.removeMessages(7);
        // This runs synchronously on the calling main thread, so it is the only entry before the
        // looper is drained.
        MainHandler.runOnMainThread(() -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);

        // idle runs only tasks already due, so the 100 ms task is still waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "post"), ran);
        // Advancing 100 ms makes the delayed task due. The removed 50 ms callback and the what-7
        // message are gone, so they add nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("inline", "post", "delayed"), ran);
        assertEquals(Looper.getMainLooper(), MainHandler.getLooper());
    }
}
