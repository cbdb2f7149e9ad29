/*
 * Acts as a single hub between the recording core, the business managers and outside subscribers.
 * AudioRecordListenerDispatcher receives recorder, upload, login, online, trip, order and TTS
 * events through the interfaces it implements. For most events it first acts on the recorder
 * obtained from AudioRecordSdk, then on the SDK state notifier where one is used, and last fans
 * the event out to its own registered listeners. doInit subscribes it to whichever business
 * managers the supplier lambdas return, and deInit undoes that. The listener sets are concurrent,
 * so register and unregister calls can come from other threads while events are being delivered.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements each upstream listener interface itself, so one instance is handed to the recorder,
 * the uploader and the business managers. Callers reach its own subscribers only through the
 * register and unregister pairs. The four constructor lambdas are called again each time they are
 * used, rather than cached, and any of them may yield null.
 */
internal class AudioRecordListenerDispatcher(
    private val acquirePassportManager: () -> BizPassportManager?,
    private val acquireOnlineStateManager: () -> BizOnlineStateManager?,
    private val acquireOrderServingManager: () -> BizOrderServingManager?,
    private val acquireTtsService: () -> TtsService?
) : AudioUploader.UploadListener, AudioRecorder.RecordListener, AudioRecorder.OnErrorListener, AudioRecorder.DurationChangedListener,
    BizOrderServingManager.TravelServingStateChangedListener, BizOrderServingManager.OrderOrStateChangedListener,
    BizOnlineStateManager.OnlineStateChangedListener, TtsService.TtsListener, BizPassportManager.LoginStateChangedListener {

    /**
     * Call once before relying on business events; deInit must be called with the same suppliers
     * to detach. A supplier that returns null skips that manager silently, so no event of that
     * kind reaches the dispatcher.
     */
    fun doInit() {
        acquirePassportManager()?.register(this)
        acquireOnlineStateManager()?.register(this)

        // The cast picks which register overload receives this, because the class fits both
        // order-serving listener types. Each line calls the supplier separately, so a supplier
        // that returns different managers could split the two registrations.
        acquireOrderServingManager()?.register(this as BizOrderServingManager.TravelServingStateChangedListener)
        acquireOrderServingManager()?.register(this as BizOrderServingManager.OrderOrStateChangedListener)
        acquireTtsService()?.register(this)
    }

    /**
     * Mirrors doInit, with the same casts to select the matching unregister overloads. If a
     * supplier now returns null or another manager, the earlier registration is left in place.
     */
    fun deInit() {
        acquirePassportManager()?.unregister(this)
        acquireOnlineStateManager()?.unregister(this)
        acquireOrderServingManager()?.unregister(this as BizOrderServingManager.TravelServingStateChangedListener)
        acquireOrderServingManager()?.unregister(this as BizOrderServingManager.OrderOrStateChangedListener)
        acquireTtsService()?.unregister(this)
    }

    /**
     * Each set is built on first access. Backing it with a ConcurrentHashMap makes adds and
     * removes thread-safe and ignores duplicates. Registering the same listener twice stores it
     * once, so a single unregister removes it.
     */
    private val recordStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>()) }
    private val recordErrorListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>()) }
    private val recordDurationListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>()) }
    private val micPermissionListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>()) }
    private val audioUploadListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>()) }
    private val loginStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<LoginStateChangedListener, Boolean>()) }
    private val onlineStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<OnlineStateChangedListener, Boolean>()) }
    private val travelServingListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<TravelServingStateChangedListener, Boolean>()) }
    private val orderOrStateListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<OrderOrStateChangedListener, Boolean>()) }
    private val ttsListeners by lazy { Collections.newSetFromMap(ConcurrentHashMap<TtsListener, Boolean>()) }

    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        recordStateListeners += listener
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        recordStateListeners -= listener
    }

    /**
     * Calls the recorder before any subscriber, so a subscriber sees the recorder already told to
     * start. The ArrayList copy fixes who is notified for this event: a listener that unregisters
     * itself or another during the loop does not change this round. If one listener throws,
     * forEach stops and later listeners miss the event.
     */
    override fun onStart() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        AudioRecordSdk.getRecorder().start()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordStart()
        }
    }

    /**
     * The recorder receives the same start call here as in onStart; only the subscriber callback
     * differs (onAudioRecordResume).
     */
    override fun onResume() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordSdk.getRecorder().start()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordResume()
        }
    }

    override fun onPause() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordSdk.getRecorder().pause()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordPause()
        }
    }

    /**
     * Sends pause to the recorder, as onPause does, while subscribers receive onAudioRecordStop.
     */
    override fun onStop() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordSdk.getRecorder().pause()
        ArrayList(recordStateListeners).forEach {
            it.onAudioRecordStop()
        }
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        recordErrorListeners += listener
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        recordErrorListeners -= listener
    }

    /**
     * Pauses the recorder before passing errCode unchanged to every error listener.
     */
    override fun onError(errCode: Int) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        AudioRecordSdk.getRecorder().pause()
        ArrayList(recordErrorListeners).forEach {
            it.onError(errCode)
        }
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        recordDurationListeners += listener
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        recordDurationListeners -= listener
    }

    /**
     * Has no log line, unlike the other events. Duration is forwarded as received and the recorder
     * is not touched.
     */
    override fun onTimeTick(duration: Int) {
        ArrayList(recordDurationListeners).forEach {
            it.onTimeTick(duration)
        }
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        micPermissionListeners += listener
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        micPermissionListeners -= listener
    }

    /**
     * Unlike the overrides, this is a plain method, so the caller decides when it runs. The order
     * is recorder resume, then the state notifier with true, then each permission callback.
     */
    fun notifyMicPermissionGranted() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        AudioRecordSdk.getRecorder().resume()
        AudioRecordSdk.getStateNotifier().onMicPermissionChanged(true)
        ArrayList(micPermissionListeners).forEach {
            it.onPermissionGranted()
        }
    }

    /**
     * Counterpart of the granted path: it stops the recorder rather than pausing it, then reports
     * false to the state notifier before the callbacks.
     */
    fun notifyMicPermissionDenied() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        AudioRecordSdk.getRecorder().stop()
        AudioRecordSdk.getStateNotifier().onMicPermissionChanged(false)
        ArrayList(micPermissionListeners).forEach {
            it.onPermissionDenied()
        }
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        audioUploadListeners += listener
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        audioUploadListeners -= listener
    }

    /**
     * The state notifier receives the full RecordResult. Subscribers receive a SimpleRecord built
     * inside the loop, so with three listeners three separate SimpleRecord objects are made from
     * one result.
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 录音上传成功：${recordResult}")
        AudioRecordSdk.getStateNotifier().onUploadSuccess(recordResult)
        ArrayList(audioUploadListeners).forEach {
            it.onSuccess(convert2Simple(recordResult))
        }
    }

    /**
     * Passes errNo and the possibly null throwable through unchanged to both the state notifier
     * and each listener, after the same conversion as onSuccess.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, ${recordResult}")
        AudioRecordSdk.getStateNotifier().onUploadFail(recordResult, errNo, throwable)
        ArrayList(audioUploadListeners).forEach {
            it.onFail(convert2Simple(recordResult), errNo, throwable)
        }
    }

    /**
     * Copies seven getters into SimpleRecord by position. The argument order must match the
     * SimpleRecord constructor, or values land in the wrong fields without a compile error if
     * their types match.
     */
    private fun convert2Simple(result: RecordResult): AudioRecordUploadListener.SimpleRecord {
        return AudioRecordUploadListener.SimpleRecord(
            result.getFilePath(),
            result.getFileName(),
            result.getDuration(),
            result.getStartTime(),
            result.getOrderId(),
            result.getFileSize(),
            result.getCreateTime(),
        )
    }

    fun registerLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        loginStateListeners += listener
    }

    fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        loginStateListeners -= listener
    }

    /**
     * true calls recorder.onLogin and false calls recorder.onLogout. After that, the state
     * notifier and the subscribers receive the same flag.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        val recorder = AudioRecordSdk.getRecorder()
        if (isLogin)
            recorder.onLogin()
        else
            recorder.onLogout()
        AudioRecordSdk.getStateNotifier().onLoginChanged(isLogin)
        ArrayList(loginStateListeners).forEach {
            it.onLoginStateChanged(isLogin)
        }
    }

    fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        onlineStateListeners += listener
    }

    fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        onlineStateListeners -= listener
    }

    /**
     * isOnline alone selects the recorder action: true resumes it and false stops it.
     * triggeredBySetOnline only changes the log wording and is passed through unchanged. For
     * example, (false, true) stops the recorder and reports a manual offline.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        val recorder = AudioRecordSdk.getRecorder()
        if (isOnline)
            recorder.resume()
        else
            recorder.stop()
        AudioRecordSdk.getStateNotifier().onOnlineChanged(isOnline, triggeredBySetOnline)
        ArrayList(onlineStateListeners).forEach {
            it.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        travelServingListeners += listener
    }

    fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        travelServingListeners -= listener
    }

    /**
     * Calls startService on the recorder before telling trip listeners, so they see the service
     * request already made.
     */
    override fun onTravelBegin() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 行程开始服务")
        AudioRecordSdk.getRecorder().startService()

        ArrayList(travelServingListeners).forEach {
            it.onTravelBegin()
        }
    }

    /**
     * Calls stopService on the recorder before the trip listeners are told the trip ended.
     */
    override fun onTravelEnd() {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordSdk.getRecorder().stopService()

        ArrayList(travelServingListeners).forEach {
            it.onTravelEnd()
        }
    }

    fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        orderOrStateListeners += listener
    }

    fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        orderOrStateListeners -= listener
    }

    /**
     * The only business event here that neither touches the recorder nor the state notifier. It
     * logs the orderId and forwards the same BizOrder object to every subscriber.
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        ArrayList(orderOrStateListeners).forEach {
            it.onOrderOrStateChanged(order)
        }
    }

    fun registerTtsListener(listener: TtsListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        ttsListeners += listener
    }

    fun unregisterTtsListener(listener: TtsListener) {
        AudioRecordSdk.getLogger().info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        ttsListeners -= listener
    }

    /**
     * Forwards taskId, the nullable ttsData and len unchanged with no logging or recorder call.
     * Each listener gets the same array reference, so a listener that changes it affects those
     * after it.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        ArrayList(ttsListeners).forEach {
            it.onTtsStart(taskId, ttsData, len)
        }
    }

    /**
     * Forwards only taskId. Pairing it with an earlier onTtsStart is left to the listeners.
     */
    override fun onTtsStop(taskId: Int) {
        ArrayList(ttsListeners).forEach {
            it.onTtsStop(taskId)
        }
    }
}
