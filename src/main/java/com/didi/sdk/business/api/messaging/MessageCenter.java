/*
 * Declares the contract for a push messaging client: lifecycle calls, several ways to send a
 * payload, listener and handler registration with matching removal, and state queries. Each send
 * method returns a BigInteger, and the same PushConfig type is both registered as a state listener
 * and returned by getState. The interface enforces no call order, so any required sequence, such
 * as init before connect, belongs to the implementation. ResultCode groups the integer codes that
 * go with these calls.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.tracking.annotation.OmegaTracker;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * The annotation comes from the tracking library imported above and applies to the whole
 * interface.
 */
@OmegaTracker
public interface MessageCenter {
    void init();

    boolean isRunning();

    void connect();

    String getPushToken(Context context, String topic);

    /**
     * The four send overloads take the payload as a BinaryMsg, a Wire Message, raw bytes, or a
     * MsgType with a Wire Message body. Each returns a BigInteger whose meaning the implementation
     * defines.
     */
    BigInteger sendBinaryMsg(int msgId, BinaryMsg msg);

    BigInteger sendMessage(int msgId, Message msg);

    BigInteger sendBytes(int msgId, byte[] msg);

    BigInteger sendTypedMessage(MsgType msgType, Message msgBody);

    void registerReceiver(BroadcastReceiver broadcastReceiver);

    void dispatchIntent(Intent intent);

    void addStateListener(PushConfig stateListener);

    void addBusinessListener(PushCallback businessListener);

    void addServingListener(MessageListener ignoreAllServingMsgListener);

    /**
     * The wildcard accepts handlers of any body type; DmcMessage later resolves that type from the
     * handler to parse message bodies.
     */
    void addMessageHandler(MessageHandler<?> messageHandler);

    void addDPushListener(DPushListener dPushListener);

    void addTPushListener(TPushListener tPushListener);

    void subscribeTopic(String topic);

    void setDebugEnabled(boolean debugEnabled);

    boolean isReady();

    void start();

    void stop();

    void disconnect();

    void flush();

    void release();

    PushConfig getState();

    void unregisterReceiver(BroadcastReceiver broadcastReceiver);

    void setFlag(boolean fg);

    void removeBusinessListener(PushCallback businessListener);

    void removeServingListener(MessageListener ignoreAllServingMsgListener);

    void removeMessageHandler(MessageHandler<?> messageHandler);

    void removeDPushListener(DPushListener dPushListener);

    void removeTPushListener(TPushListener tPushListener);

    void suspend();

    void resume();

    void close();

    boolean isAlive();

    /**
     * All of these values are distinct, so they can serve as switch cases. Their declaration order
     * is not numeric order.
     */
    interface ResultCode {
        int CODE_0 = 0;
        int CODE_303 = 303;
        int CODE_202 = 202;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_111 = 111;
        int CODE_54 = 54;
        int CODE_301 = 301;
        int CODE_4 = 4;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_35 = 35;
        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_2050 = 2050;
        int CODE_2051 = 2051;
        int CODE_2060 = 2060;
        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
        int CODE_2089 = 2089;
    }
}
