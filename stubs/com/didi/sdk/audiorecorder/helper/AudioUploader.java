// Stand-in for the audio recorder SDK (a device): the uploader's listener type.
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface AudioUploader {

    interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
