// Stand-in for the audio recorder SDK (a device): one recorded file, as the uploader reports it.
package com.didi.sdk.audiorecorder.model;

public class RecordResult {

    private final String filePath;
    private final String fileName;
    private final long duration;
    private final long startTime;
    private final String orderId;
    private final long fileSize;
    private final long createTime;

    public RecordResult(String filePath, String fileName, long duration, long startTime, String orderId,
                        long fileSize, long createTime) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.duration = duration;
        this.startTime = startTime;
        this.orderId = orderId;
        this.fileSize = fileSize;
        this.createTime = createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "RecordResult{" + fileName + ", order " + orderId + ", " + duration + " ms}";
    }
}
