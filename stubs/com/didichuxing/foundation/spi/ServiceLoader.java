// Stand-in for the service loader library (outside code), over java.util.ServiceLoader: the
// providers registered under META-INF/services are found.
package com.didichuxing.foundation.spi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceLoader<S> implements Iterable<S> {

    private final List<S> providers = new ArrayList<>();

    private ServiceLoader(Class<S> service) {
        for (S provider : java.util.ServiceLoader.load(service, service.getClassLoader())) {
            providers.add(provider);
        }
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    @Override
    public Iterator<S> iterator() {
        return providers.iterator();
    }

    /** The first provider, or null when none is registered. */
    public S get() {
        return providers.isEmpty() ? null : providers.get(0);
    }
}
