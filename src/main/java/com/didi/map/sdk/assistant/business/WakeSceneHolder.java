/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package com.didi.map.sdk.assistant.business;

public class WakeSceneHolder {
}
