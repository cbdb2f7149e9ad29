/*
 * Source-retained marker for int dialog-style parameters, fields and functions; its companion
 * holds the values HH and KF.
 */
package com.didi.sdk.business.api.dialog.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class DialogStyle () {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
