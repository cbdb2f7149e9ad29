// Stand-in for the audio recorder SDK (a device): the PCM feed types of its recorder.
package com.didi.sdk.audiorecorder.helper.recorder;

public interface Supporter {

    /** What feeds 16 kHz PCM frames; handed to each consumer when it is added. */
    interface Pcm16kProvider {
    }

    interface Pcm16kConsumer {
        void onPcm16kFeed(byte[] bytes, int length);

        void setPcm16kProvider(Pcm16kProvider pcm16kProvider);
    }
}
