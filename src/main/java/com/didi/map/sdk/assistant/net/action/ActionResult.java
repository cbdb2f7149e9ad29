package com.didi.map.sdk.assistant.net.action;

/**
 * The result of an action the assistant's server answers with.
 */
public class ActionResult {
}
