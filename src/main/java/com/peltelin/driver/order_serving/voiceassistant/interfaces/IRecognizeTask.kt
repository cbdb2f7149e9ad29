/*
 * Declares the lifecycle shared by recognize tasks: initialize, cancel a recognition, and release.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun release()
    fun init(): IRecognizeTask
    fun cancelRecognizeTask(needCallback: Boolean)
}
