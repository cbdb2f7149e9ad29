// Stand-in for the tracking library (outside code): marks a type whose calls the tracker follows.
package com.didichuxing.foundation.tracking.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface OmegaTracker {
}
