/*
 * Singleton registry that resolves service implementations through the foundation SPI
 * ServiceLoader. getService keeps the first implementation found for each interface in a
 * concurrent map, so later calls skip loading. getServices loads afresh on every call and caches
 * nothing.
 */
package com.didi.commoninterfacelib;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    private static ServiceManager instance = new ServiceManager();
    private Map<Class, Object> services = new ConcurrentHashMap<>();

    private ServiceManager() {

    }

    public static ServiceManager getInstance() {
        return instance;
    }

    public <S> S getService(Class<S> serviceClass) {
        S service = (S) services.get(serviceClass);
        // A null result is never stored, so a missing service is looked up again on each call.
        if (service == null) {
            Iterator<S> serviceIterator =
                    com.didichuxing.foundation.spi.ServiceLoader.load(serviceClass).iterator();
            if (serviceIterator.hasNext()) {
                service = serviceIterator.next();
                services.put(serviceClass, service);
            }
        }
        return service;
    }


    public <S> Iterator<S> getServices(Class<S> serviceClass) {
        return com.didichuxing.foundation.spi.ServiceLoader.load(serviceClass).iterator();
    }
}
