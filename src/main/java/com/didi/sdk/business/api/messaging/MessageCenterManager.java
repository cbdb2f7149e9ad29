/*
 * Gives messaging one shared entry point. Every MessageCenter call is forwarded to an
 * implementation that the service loader looks up when the instance is built. Each method checks
 * that implementation first, so without one, commands do nothing and queries return false or null
 * instead of throwing. Callers reach the object only through getInstance. The lookup runs once and
 * the final delegate never changes, so a provider registered after first use is not seen.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.squareup.wire.Message;

import java.math.BigInteger;

public final class MessageCenterManager implements MessageCenter {

    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, and runs that
     * initialization once. The service lookup is therefore deferred until first use, and
     * concurrent first callers all get the same object.
     */
    private static final class SingletonHolder {
        static final MessageCenterManager INSTANCE = new MessageCenterManager();
    }

    // Implementation found through the service loader; null when none is registered.
    private final MessageCenter delegate = ServiceLoader.load(MessageCenter.class).get();

    /**
     * Private, so the holder's instance is the only one; building it runs the delegate lookup in
     * the field initializer.
     */
    private MessageCenterManager() {}

    public static final MessageCenterManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Lifecycle calls (init, start, stop, resume, suspend) pass through in whatever order callers
     * make them; this class adds no ordering checks or state of its own.
     */
    @Override
    public final void init() {
        if (delegate != null) {
            delegate.init();
        }
    }

    @Override
    public final void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public final void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void suspend() {
        if (delegate != null) {
            delegate.suspend();
        }
    }

    @Override
    public final boolean isAlive() {
        // Short-circuits to false without a delegate, so a missing implementation reads as not
        // alive rather than failing; isRunning and isReady behave the same way.
        return delegate != null && delegate.isAlive();
    }

    @Override
    public final void connect() {
        if (delegate != null) {
            delegate.connect();
        }
    }

    @Override
    public final void disconnect() {
        if (delegate != null) {
            delegate.disconnect();
        }
    }

    @Override
    public final boolean isRunning() {
        return delegate != null && delegate.isRunning();
    }

    @Override
    public final void close() {
        if (delegate != null) {
            delegate.close();
        }
    }

    /**
     * No listener list is kept here, so duplicates and removal of unknown listeners are left
     * entirely to the delegate, and without one, registrations are silently dropped.
     */
    @Override
    public final void addDPushListener(com.didi.sdk.dpush.DPushListener listener) {
        if (delegate != null) {
            delegate.addDPushListener(listener);
        }
    }

    @Override
    public final void removeDPushListener(com.didi.sdk.dpush.DPushListener listener) {
        if (delegate != null) {
            delegate.removeDPushListener(listener);
        }
    }

    @Override
    public final void addBusinessListener(PushCallback listener) {
        if (delegate != null) {
            delegate.addBusinessListener(listener);
        }
    }

    @Override
    public final void removeBusinessListener(PushCallback listener) {
        if (delegate != null) {
            delegate.removeBusinessListener(listener);
        }
    }

    @Override
    public final void addServingListener(MessageListener listener) {
        if (delegate != null) {
            delegate.addServingListener(listener);
        }
    }

    @Override
    public final void removeServingListener(MessageListener listener) {
        if (delegate != null) {
            delegate.removeServingListener(listener);
        }
    }

    @Override
    public final void addTPushListener(com.didi.sdk.tpush.TPushListener listener) {
        if (delegate != null) {
            delegate.addTPushListener(listener);
        }
    }

    @Override
    public final void removeTPushListener(com.didi.sdk.tpush.TPushListener listener) {
        if (delegate != null) {
            delegate.removeTPushListener(listener);
        }
    }

    @Override
    public final void addMessageHandler(MessageHandler<?> handler) {
        if (delegate != null) {
            delegate.addMessageHandler(handler);
        }
    }

    /**
     * Takes a PushConfig, the same type getState returns, and forwards it unchanged.
     */
    @Override
    public final void addStateListener(PushConfig listener) {
        if (delegate != null) {
            delegate.addStateListener(listener);
        }
    }

    @Override
    public final PushConfig getState() {
        // Null when no delegate exists, so callers have to check the state before using it.
        return delegate != null ? delegate.getState() : null;
    }

    @Override
    public final void removeMessageHandler(MessageHandler<?> handler) {
        if (delegate != null) {
            delegate.removeMessageHandler(handler);
        }
    }

    @Override
    public final void setFlag(boolean flag) {
        if (delegate != null) {
            delegate.setFlag(flag);
        }
    }

    @Override
    public final void registerReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.registerReceiver(receiver);
        }
    }

    @Override
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregisterReceiver(receiver);
        }
    }

    /**
     * The BigInteger comes from the delegate; with no delegate nothing is sent and null is
     * returned, which callers must check before comparing or using it.
     */
    @Override
    public final BigInteger sendTypedMessage(MsgType type, Message message) {
        return delegate != null ? delegate.sendTypedMessage(type, message) : null;
    }

    /**
     * Same null fallback as sendTypedMessage; the int type and payload pass through unchanged.
     */
    @Override
    public final BigInteger sendMessage(int type, Message message) {
        return delegate != null ? delegate.sendMessage(type, message) : null;
    }

    @Override
    public final BigInteger sendBinaryMsg(int type, BinaryMsg message) {
        return delegate != null ? delegate.sendBinaryMsg(type, message) : null;
    }

    @Override
    public final BigInteger sendBytes(int type, byte[] message) {
        return delegate != null ? delegate.sendBytes(type, message) : null;
    }

    /**
     * The intent is handed over untouched; without a delegate it is ignored.
     */
    @Override
    public final void dispatchIntent(Intent intent) {
        if (delegate != null) {
            delegate.dispatchIntent(intent);
        }
    }

    @Override
    public final void subscribeTopic(String topic) {
        if (delegate != null) {
            delegate.subscribeTopic(topic);
        }
    }

    @Override
    public final String getPushToken(Context context, String topic) {
        // The topic argument is passed through unchanged; the result is null without a delegate.
        return delegate != null ? delegate.getPushToken(context, topic) : null;
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final void release() {
        // Only the delegate is released; the singleton keeps its final reference, so later calls
        // still reach the same delegate.
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public final boolean isReady() {
        return delegate != null && delegate.isReady();
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        // Like the other setters, a no-op when no delegate is present.
        if (delegate != null) {
            delegate.setDebugEnabled(enabled);
        }
    }
}
