/*
 * Fans each view event out to the registered listeners in the order they were added; destroy drops
 * them all and sets the flag that isDestroyed reports.
 */
package com.didi.map.sdk.assistant.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Presenter of the assistant's voice view: passes the view's events on to its listeners until it
 * is destroyed.
 */
public class VoiceViewPresenter {

    public interface PresenterListener {
        void onViewEvent(VoiceViewState state, int event);

        void onStateChange(VoiceViewState raw);

        void onStateEnter(VoiceViewState state);

        void onStateExit(VoiceViewState oldState);
    }

    /**
     * The copy-on-write list lets a listener add listeners or destroy the presenter mid-dispatch
     * without a ConcurrentModificationException, because the running loop keeps its snapshot. A
     * listener added twice hears each event twice.
     */
    private final List<PresenterListener> listeners = new CopyOnWriteArrayList<>();
    private boolean destroyed;

    public void addListener(PresenterListener listener) {
        listeners.add(listener);
    }

    public void onViewEvent(VoiceViewState state, int event) {
        for (PresenterListener listener : listeners) {
            listener.onViewEvent(state, event);
        }
    }

    public void destroy() {
        destroyed = true;
        listeners.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
