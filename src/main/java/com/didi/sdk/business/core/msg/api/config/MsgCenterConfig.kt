/*
 * Bundles the message center's settings: version flag, business functions, message data, card
 * factory and tracker delegate. They are gathered through a chainable builder, used directly or
 * through the companion's block form, and any setting whose setter is never called stays null.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
        val isNewVersion: Boolean?,
        val businessFunction: IBusinessFunction?,
        val msgData: IMsgData?,
        val cardFactory: ICardFactory?,
        val tracker: MsgTracker.ITrackerDelegate?,
) {
    /**
     * Each setter overwrites its field and returns the same builder, so calls can be chained and a
     * repeated call keeps the last value.
     */
    class Builder {
        private var mIsNewVersion: Boolean? = null
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun isNewVersion(isNewVersion: Boolean): Builder {
            mIsNewVersion = isNewVersion
            return this
        }

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        fun build(): MsgCenterConfig {
            return MsgCenterConfig(
                    mIsNewVersion,
                    mBusinessFunction,
                    mMsgData,
                    mCardFactory,
                    mTracker,
            )
        }
    }

    companion object {
        /**
         * Runs the block on a fresh Builder and then builds. For example, build {
         * isNewVersion(true) } gives a config with isNewVersion true and all other settings null.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig {
                return Builder().apply(block).build()
        }
    }

}
