package com.didi.map.sdk.assistant.ui;

/**
 * The states of the assistant's voice view.
 */
public enum VoiceViewState {
    HIDDEN, LISTENING, RECOGNIZING, SPEAKING
}
