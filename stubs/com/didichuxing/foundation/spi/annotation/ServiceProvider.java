// Stand-in for the service loader library (outside code): marks a provider of a service.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceProvider {
    Class<?>[] value() default {};
}
