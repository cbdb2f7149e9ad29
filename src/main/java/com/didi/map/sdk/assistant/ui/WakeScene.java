package com.didi.map.sdk.assistant.ui;

/**
 * A scene the voice assistant wakes into, known by its name.
 */
public class WakeScene {

    private final String name;

    public WakeScene(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WakeScene{" + name + "}";
    }
}
