// Stand-in for the audio recorder SDK (a device): the recorder's listener types.
package com.didi.sdk.audiorecorder.helper.recorder;

public interface AudioRecorder {

    interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    interface OnErrorListener {
        void onError(int errCode);
    }

    interface DurationChangedListener {
        void onTimeTick(int duration);
    }
}
