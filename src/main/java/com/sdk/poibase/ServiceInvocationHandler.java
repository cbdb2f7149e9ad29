package com.sdk.poibase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes each call of a service proxy to the RPC service it wraps, rethrowing the service's own
 * exception rather than the reflection wrapper.
 */
class ServiceInvocationHandler implements InvocationHandler {

    private final Object target;

    ServiceInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
