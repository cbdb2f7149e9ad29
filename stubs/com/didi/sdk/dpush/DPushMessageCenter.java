// Stand-in for the push SDK's connection (outside code): keeps the connection state, the listeners,
// receivers and handlers in memory, numbers each sent message, and hands a typed UnifyReq that is
// sent back to the handlers of its type, and any other typed message to the DPush listeners, as the
// push server would. No network is used.
package com.didi.sdk.dpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.messaging.MessageCenter;
import com.didi.sdk.business.api.messaging.MessageHandler;
import com.didi.sdk.business.api.messaging.MessageListener;
import com.didi.sdk.business.api.messaging.PushCallback;
import com.didi.sdk.business.api.messaging.PushConfig;
import com.didi.sdk.business.api.messaging.wrapper.DmcMessage;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.squareup.wire.Message;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class DPushMessageCenter implements MessageCenter {

    private volatile boolean inited, started, connected, suspended, debug, flag;
    private BigInteger lastId = BigInteger.ZERO;
    private PushConfig state;
    public final Set<PushConfig> stateListeners = new CopyOnWriteArraySet<>();
    public final Set<PushCallback> businessListeners = new CopyOnWriteArraySet<>();
    public final Set<MessageListener> servingListeners = new CopyOnWriteArraySet<>();
    public final List<MessageHandler<?>> handlers = new CopyOnWriteArrayList<>();
    public final Set<DPushListener> dPushListeners = new CopyOnWriteArraySet<>();
    public final Set<TPushListener> tPushListeners = new CopyOnWriteArraySet<>();
    public final Set<BroadcastReceiver> receivers = new CopyOnWriteArraySet<>();
    public final Map<String, String> topicTokens = new ConcurrentHashMap<>();

    @Override public void init() { inited = true; }
    @Override public void start() { started = true; }
    @Override public void connect() { connected = true; }
    @Override public void stop() { started = false; }
    @Override public void disconnect() { connected = false; }
    @Override public void suspend() { suspended = true; }
    @Override public void resume() { suspended = false; }
    @Override public void close() { started = false; connected = false; }
    @Override public void flush() { }

    @Override
    public void release() {
        close();
        inited = false;
        stateListeners.clear();
        businessListeners.clear();
        servingListeners.clear();
        handlers.clear();
        dPushListeners.clear();
        tPushListeners.clear();
        receivers.clear();
    }

    @Override public boolean isRunning() { return started && !suspended; }
    @Override public boolean isAlive() { return started; }
    @Override public boolean isReady() { return inited && connected && !suspended; }
    @Override public PushConfig getState() { return state; }
    @Override public void setFlag(boolean fg) { flag = fg; }
    @Override public void setDebugEnabled(boolean debugEnabled) { debug = debugEnabled; }

    @Override
    public String getPushToken(Context context, String topic) {
        return topicTokens.get(topic);
    }

    @Override
    public void subscribeTopic(String topic) {
        topicTokens.putIfAbsent(topic, UUID.randomUUID().toString());
    }

    private synchronized BigInteger nextId() {
        lastId = lastId.add(BigInteger.ONE);
        return lastId;
    }

    @Override public BigInteger sendBinaryMsg(int msgId, BinaryMsg msg) { return nextId(); }
    @Override public BigInteger sendMessage(int msgId, Message msg) { return nextId(); }
    @Override public BigInteger sendBytes(int msgId, byte[] msg) { return nextId(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BigInteger sendTypedMessage(MsgType msgType, Message msgBody) {
        BigInteger id = nextId();
        if (msgBody instanceof UnifyReq) {
            for (MessageHandler handler : handlers) {
                if (handler.getMsgType() == msgType) {
                    handler.onMessage(new DmcMessage((UnifyReq) msgBody, handler));
                }
            }
        } else if (msgBody != null) {
            byte[] data = msgBody.encode();
            for (DPushListener listener : dPushListeners) {
                listener.onMessage(msgType.getValue(), data);
            }
        }
        return id;
    }

    /** Hands the intent to each registered receiver; the stand-in has no context to give. */
    @Override
    public void dispatchIntent(Intent intent) {
        for (BroadcastReceiver receiver : receivers) {
            receiver.onReceive(null, intent);
        }
    }

    @Override public void registerReceiver(BroadcastReceiver r) { receivers.add(r); }
    @Override public void unregisterReceiver(BroadcastReceiver r) { receivers.remove(r); }

    @Override
    public void addStateListener(PushConfig stateListener) {
        stateListeners.add(stateListener);
        state = stateListener;
    }

    @Override public void addBusinessListener(PushCallback l) { businessListeners.add(l); }
    @Override public void removeBusinessListener(PushCallback l) { businessListeners.remove(l); }
    @Override public void addServingListener(MessageListener l) { servingListeners.add(l); }
    @Override public void removeServingListener(MessageListener l) { servingListeners.remove(l); }
    @Override public void addMessageHandler(MessageHandler<?> h) { if (!handlers.contains(h)) handlers.add(h); }
    @Override public void removeMessageHandler(MessageHandler<?> h) { handlers.remove(h); }
    @Override public void addDPushListener(DPushListener l) { dPushListeners.add(l); }
    @Override public void removeDPushListener(DPushListener l) { dPushListeners.remove(l); }
    @Override public void addTPushListener(TPushListener l) { tPushListeners.add(l); }
    @Override public void removeTPushListener(TPushListener l) { tPushListeners.remove(l); }
}
