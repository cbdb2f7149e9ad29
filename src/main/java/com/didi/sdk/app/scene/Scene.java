package com.didi.sdk.app.scene;

/**
 * A host scene, as ISceneRegistry maps classes to them.
 */
public interface Scene {
}
