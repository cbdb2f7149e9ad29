// Stand-in for the service loader library (outside code): marks a service interface whose
// providers the ServiceLoader finds.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceProviderInterface {
}
