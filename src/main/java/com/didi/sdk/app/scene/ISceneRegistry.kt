/*
 * Defines a contract for supplying Scene objects, each looked up by a Class key.
 */
package com.didi.sdk.app.scene

interface ISceneRegistry {
    fun getSceneMap(): Map<Class<*>, Scene>
}
