// Stand-in for the speech recognition server client (a server that can't be had): it opens and
// closes recognition sessions and takes the PCM audio sent during one. No audio leaves the machine
// and nothing is recognized; it counts what it received.
package com.xiaoju.didispeech.client;

import android.content.Context;
import java.util.List;

public final class DriverSpeechServer {

    private static DriverSpeechServer instance;

    private boolean asrRunning;
    private long receivedBytes;

    private DriverSpeechServer() {
    }

    public static synchronized DriverSpeechServer getInstance(Context context) {
        if (instance == null) {
            instance = new DriverSpeechServer();
        }
        return instance;
    }

    public synchronized void startAsr(long timestamp, String processId, int priority, int recognizeTime,
                                      int robotId, List<String> recognitionList) {
        asrRunning = true;
        receivedBytes = 0;
    }

    public synchronized void cancelAsr() {
        asrRunning = false;
    }

    /** Audio of the open session; audio outside a session is dropped. */
    public synchronized void sendPcmData(byte[] data, int length) {
        if (asrRunning) {
            receivedBytes += length;
        }
    }

    public synchronized boolean isAsrRunning() {
        return asrRunning;
    }

    public synchronized long getReceivedBytes() {
        return receivedBytes;
    }
}
