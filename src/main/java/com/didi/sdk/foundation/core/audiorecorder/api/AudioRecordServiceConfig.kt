/*
 * Bundles the host's business managers for the recorder. Each manager is optional and has register
 * and unregister for its own listener type. Through these listeners, login, online state, trip and
 * order changes, and TTS start and stop reach the recorder side.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/** What the host hands AudioRecordSdk: the business managers whose events drive the recorder. */
class AudioRecordServiceConfig(val bizManagers: AudioRecordBizManagers) {

    /**
     * Every manager defaults to null, so a host passes only the managers it has.
     */
    class AudioRecordBizManagers(
        val passportManager: BizPassportManager? = null,
        val onlineStateManager: BizOnlineStateManager? = null,
        val orderServingManager: BizOrderServingManager? = null,
        val ttsService: TtsService? = null
    ) {

        interface BizPassportManager {
            fun register(listener: LoginStateChangedListener)
            fun unregister(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun register(listener: OnlineStateChangedListener)
            fun unregister(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        /**
         * Order serving has two listener kinds, one for trip begin and end and one for order
         * changes, each with its own register and unregister overload.
         */
        interface BizOrderServingManager {
            fun register(listener: TravelServingStateChangedListener)
            fun register(listener: OrderOrStateChangedListener)
            fun unregister(listener: TravelServingStateChangedListener)
            fun unregister(listener: OrderOrStateChangedListener)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                fun onTravelEnd()
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }

            class BizOrder(val orderId: String?)
        }

        interface TtsService {
            fun register(listener: TtsListener)
            fun unregister(listener: TtsListener)

            interface TtsListener {
                // len goes with ttsData, which may be null.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }
    }
}
