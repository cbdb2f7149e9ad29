/*
 * Base class for scene presenters that attach to a VoiceViewPresenter, forward its view events to
 * subclasses and track one wake scene until it ends. EnterScene stores the scene and its id, then
 * registers a listener on the view presenter. The view presenter is held only weakly, and a
 * destroyed one is treated as absent. Remaining time comes from a HostState that package code
 * supplies through setHostState. After end, the active scene reads as null.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.business.scene.SceneConfig;
import com.didi.map.sdk.assistant.logger.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.HostState;
import com.didi.map.sdk.assistant.ui.VoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.VoiceViewState;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

public abstract class WakeScenePresenter {

    /**
     * The reference is weak, so this scene never extends the view presenter's lifetime. Subclasses
     * must therefore handle null from getViewPresenter.
     */
    private WeakReference<VoiceViewPresenter> presenterRef;
    protected WakeScene wakeScene;

    private String sceneId;
    protected boolean ended;
    protected HostState hostState;

    private static final String tag = "WakeScenePresenter";

    public void enterScene(Context context, String sceneId, WakeScene wakeScene, SceneConfig.SceneParams sceneParams, VoiceViewPresenter voiceViewPresenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        // A null presenter is only logged, and any reference from an earlier bind stays in place.
        bindViewPresenter(voiceViewPresenter);
    }

    /**
     * Returns a default priority of 0 unless a subclass overrides it.
     */
    public int getPriority() {
        return 0;
    }

    protected VoiceViewPresenter getViewPresenter() {
        if (presenterRef != null) {
            VoiceViewPresenter presenter = presenterRef.get();
            if (presenter != null) {
                // A presenter that is still reachable but already destroyed is reported as null,
                // the same as a collected one.
                if (presenter.isDestroyed()) {
                    return null;
                }
                return presenter;
            }
        }
        return null;
    }

    protected long getRetainTime() {
        // Returns -1 when no scene is active or no host state has been set, so callers can tell an
        // unknown time from a real one.
        if (wakeScene == null || hostState == null) {
            return -1;
        }

        long hostRemainTime = hostState.getRemainTime();
        log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);

        return hostRemainTime;
    }

    void setHostState(HostState hostState) {
        this.hostState = hostState;
    }

    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    void bindViewPresenter(VoiceViewPresenter presenter) {
        if (presenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        presenterRef = new WeakReference<>(presenter);
        // Only onViewEvent is forwarded to the subclass; the state change, enter and exit
        // callbacks are left empty.
        presenter.addListener(new VoiceViewPresenter.PresenterListener() {
            @Override
            public void onViewEvent(VoiceViewState state, int event) {
                WakeScenePresenter.this.onViewEvent(state, event);
            }

            @Override
            public void onStateChange(VoiceViewState raw) {

            }

            @Override
            public void onStateEnter(VoiceViewState state) {

            }

            @Override
            public void onStateExit(VoiceViewState oldState) {

            }
        });

    }

    protected void log(String content) {
        AssistantLogger.getInstance().log(tag, content);
    }

    public WakeScene getActiveWakeScene() {
        // Nothing here resets ended, so after end this returns null even if enterScene runs again
        // and sets a new wakeScene.
        if (ended) {
            return null;
        }
        return wakeScene;
    }

    protected abstract void onViewEvent(VoiceViewState state, int event);

    public String getSceneType() {
        return null;
    }

    public abstract void onAction(ActionResult actionResult);

    public void end() {
        // Clearing wakeScene also makes getRetainTime return -1 from now on.
        ended = true;
        wakeScene = null;
    }
}
