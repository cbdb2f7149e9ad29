/*
 * Runs a task once, either when the main thread's message queue goes idle or after
 * backupDelayTimeMs, whichever comes first. start arms both paths, and each path cancels the other
 * before running the task.
 */
package com.didi.sdk.foundation.push.didi.idle

import android.os.Looper
import android.os.MessageQueue

import com.didi.sdk.foundation.push.PushLogger
import com.didi.sdk.tools.utils.UiThreadHandler

/**
 * 在主线程空闲时执行任务（MessageQueue.IdleHandler）；若主线程一直不空闲，则在 backupDelayTimeMs（默认5秒）后兜底执行。
 *
 * @see MessageQueue.IdleHandler
 */
public class IdleWorker @JvmOverloads constructor(
    private val task: Task,
    private val backupDelayTimeMs: Long = BACKUP_EXECUTE_DELAY_TIME_MS
) : MessageQueue.IdleHandler {

    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clearing any earlier registration first keeps a repeated start from leaving two pending
        // runs.
        stop()
        val runnable = object : Runnable {
            override fun run() {
                PushLogger.log("PushConnService -> ", "IdleWorker backup execute")
                // Without this removal, the task would run a second time when the queue later goes
                // idle.
                Looper.getMainLooper().queue.removeIdleHandler(this@IdleWorker)
                task.execute()
            }
        }
        UiThreadHandler.postDelayed(runnable, backupDelayTimeMs)
        backUpRunnable = runnable
        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let { UiThreadHandler.removeCallbacks(it) }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.let { UiThreadHandler.removeCallbacks(it) }
        task.execute()
        // Returning false unregisters this handler after one call, so the task runs at most once
        // per start.
        return false
    }

    interface Task {
        fun execute()
    }

    companion object {

        private const val BACKUP_EXECUTE_DELAY_TIME_MS: Long = 5000
    }
}
