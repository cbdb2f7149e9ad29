/*
 * Reports how each upload ends: onSuccess with the record, or onFail with the record, an error
 * number and the exception when there is one.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordUploadListener {
    fun onSuccess(record: SimpleRecord)
    fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /** The uploaded file as listeners see it. */
    data class SimpleRecord(
        val filePath: String?,
        val fileName: String?,
        val duration: Long,
        val startTime: Long,
        val orderId: String?,
        val fileSize: Long,
        val createTime: Long
    )
}
