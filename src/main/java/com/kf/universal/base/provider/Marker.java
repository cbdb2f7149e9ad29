/*
 * Empty type annotation with SOURCE retention, so compilation discards it and reflection cannot
 * see it.
 */
package com.kf.universal.base.provider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Marker {

}
