package com.kf.universal.base.web;

/**
 * The channel through which the pay params reach a web page; handed to WebParamsReceiver.
 */
public interface WebBridge {
}
