/*
 * Callback that receives a WebBridge through its single accept method.
 */
package com.kf.universal.base.provider.spi;

import com.kf.universal.base.web.WebBridge;

public interface WebParamsReceiver {

    void accept(WebBridge bridge);

}
