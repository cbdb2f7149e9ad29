/*
 * Receives a result either as a login flag or as any object.
 */
package com.didi.commoninterfacelib;

public interface Callback {
    void onResult(boolean isLogin);

    void onResult(Object object);
}
