/*
 * Source-retained annotation that marks Int parameters, fields or functions meant to hold one of
 * its companion constants: FAIL_DIALOG 0, NORMAL 1 or OTHER 2.
 */
package com.didi.sdk.business.core.modesettings.api.constants

@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeOpenSource{

    companion object {
        const val FAIL_DIALOG: Int = 0
        const val NORMAL: Int = 1
        const val OTHER: Int = 2
    }
}
