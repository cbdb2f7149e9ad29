// Stand-in for the audio recorder SDK (a device): no microphone is opened. It keeps the recorder's
// availability (the mic permission) and recording state, fires the recorder's events on each state
// change, and hands the PCM frames fed to it (feedPcm16k, where the microphone would deliver them)
// to its consumers while recording. It is also the SDK's state notifier.
package com.didi.sdk.audiorecorder;

import com.didi.sdk.audiorecorder.helper.AudioUploader;
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.Supporter;
import com.didi.sdk.audiorecorder.model.RecordResult;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRecordManager implements Supporter.Pcm16kProvider {

    /** Error given to the error listener when recording is asked for without mic permission. */
    public static final int ERROR_NO_PERMISSION = 1;

    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private final CopyOnWriteArrayList<Supporter.Pcm16kConsumer> consumers = new CopyOnWriteArrayList<>();
    private volatile boolean available = true;
    private volatile boolean recording;
    private boolean paused;
    private AudioRecorder.RecordListener recordListener;
    private AudioRecorder.OnErrorListener errorListener;
    private AudioRecorder.DurationChangedListener durationListener;
    private AudioUploader.UploadListener uploadListener;

    private AudioRecordManager() {
    }

    public static AudioRecordManager get() {
        return INSTANCE;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isRecording() {
        return recording;
    }

    public void addPcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        if (consumers.addIfAbsent(consumer)) {
            consumer.setPcm16kProvider(this);
        }
    }

    public void removePcm16kConsumer(Supporter.Pcm16kConsumer consumer) {
        consumers.remove(consumer);
    }

    /** The microphone's delivery: passed to every consumer while recording, dropped otherwise. */
    public void feedPcm16k(byte[] bytes, int length) {
        if (!recording) {
            return;
        }
        for (Supporter.Pcm16kConsumer consumer : consumers) {
            consumer.onPcm16kFeed(bytes, length);
        }
    }

    public void setRecordListener(AudioRecorder.RecordListener listener) {
        recordListener = listener;
    }

    public void setOnErrorListener(AudioRecorder.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setDurationChangedListener(AudioRecorder.DurationChangedListener listener) {
        durationListener = listener;
    }

    public void setUploadListener(AudioUploader.UploadListener listener) {
        uploadListener = listener;
    }

    public void start() {
        synchronized (this) {
            if (recording) {
                return;
            }
            if (!available) {
                if (errorListener != null) {
                    errorListener.onError(ERROR_NO_PERMISSION);
                }
                return;
            }
            recording = true;
            paused = false;
        }
        if (recordListener != null) {
            recordListener.onStart();
        }
    }

    public void pause() {
        synchronized (this) {
            if (!recording) {
                return;
            }
            recording = false;
            paused = true;
        }
        if (recordListener != null) {
            recordListener.onPause();
        }
    }

    /** Resumes a paused recording; does nothing when none is paused. */
    public void resume() {
        synchronized (this) {
            if (!paused || !available) {
                return;
            }
            recording = true;
            paused = false;
        }
        if (recordListener != null) {
            recordListener.onResume();
        }
    }

    public void stop() {
        synchronized (this) {
            if (!recording && !paused) {
                return;
            }
            recording = false;
            paused = false;
        }
        if (recordListener != null) {
            recordListener.onStop();
        }
    }

    public void onLogin() {
    }

    public void onLogout() {
        stop();
    }

    /** A trip's recording service: it records from the trip's begin to its end. */
    public void startService() {
        start();
    }

    public void stopService() {
        stop();
    }

    // The SDK's state notifier. The mic permission sets the availability; the rest has no server
    // to report to here.

    public void onMicPermissionChanged(boolean granted) {
        available = granted;
    }

    public void onLoginChanged(boolean isLogin) {
    }

    public void onOnlineChanged(boolean isOnline, boolean triggeredBySetOnline) {
    }

    public void onUploadSuccess(RecordResult result) {
    }

    public void onUploadFail(RecordResult result, int errNo, Throwable throwable) {
    }
}
