package com.didi.map.sdk.assistant.business.scene;

/**
 * Configuration of the assistant's scenes.
 */
public class SceneConfig {

    /**
     * The parameters a scene is entered with.
     */
    public static class SceneParams {
    }
}
