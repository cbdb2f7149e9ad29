/*
 * A source-only annotation marking Int values meant to hold one of the style constants HH or KF.
 */
package com.didi.sdk.business.api.toast

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class ToastStyle {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
