/*
 * Walks a wake scene presenter through its life. Entering binds the wake scene, scene id and view
 * presenter, and view events sent to the bound presenter reach the scene's onViewEvent. The retain
 * time comes from the host state and is -1 without one. Destroying the view presenter unbinds it,
 * and ending the scene clears the wake scene and resets the retain time.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.map.sdk.assistant.business.scene.SceneConfig;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.HostState;
import com.didi.map.sdk.assistant.ui.VoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.VoiceViewState;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WakeScenePresenterTest {

    /**
     * Subclass that records each view event as "state:event" text and ignores actions.
     */
    static class NaviScene extends WakeScenePresenter {
        final List<String> events = new ArrayList<>();

        @Override
        protected void onViewEvent(VoiceViewState state, int event) {
            events.add(state + ":" + event);
        }

        @Override
        public void onAction(ActionResult actionResult) {
        }
    }

    @Test
    public void sceneLivesFromEnterToEnd() {
        NaviScene scene = new NaviScene();
        VoiceViewPresenter presenter = new VoiceViewPresenter();
        WakeScene wake = new WakeScene("navi");
        // Entering binds everything that the three getters below must hand back.
        scene.enterScene(RuntimeEnvironment.getApplication(), "s1", wake, new SceneConfig.SceneParams(), presenter);
        assertSame(wake, scene.getActiveWakeScene());
        assertEquals("s1", scene.getSceneId());
        assertSame(presenter, scene.getViewPresenter());

        // The event is sent to the presenter, not to the scene. It reaching events shows that
        // enterScene registered the scene with the presenter.
        presenter.onViewEvent(VoiceViewState.LISTENING, 3);
        assertEquals(List.of("LISTENING:3"), scene.events);

        // -1 is the answer while no host state has been set.
        assertEquals(-1, scene.getRetainTime());
        HostState host = new HostState();
        host.setRemainTime(5000);
        // The retain time is then read from the host state's remain time, 5000 here.
        scene.setHostState(host);
        assertEquals(5000, scene.getRetainTime());

        // Destroying the presenter on its own unbinds it from the scene, before end is called.
        presenter.destroy();
        assertNull(scene.getViewPresenter());
        scene.end();
        assertNull(scene.getActiveWakeScene());
        // After end, the retain time is back to -1 even though a host state had been set.
        assertEquals(-1, scene.getRetainTime());
    }

    @Test
    public void nullPresenterIsNotBound() {
        NaviScene scene = new NaviScene();
        // Null scene params and a null presenter are both accepted by enterScene.
        scene.enterScene(RuntimeEnvironment.getApplication(), "s2", new WakeScene("x"), null, null);
        assertNull(scene.getViewPresenter());
    }
}
