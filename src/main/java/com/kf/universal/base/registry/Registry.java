package com.kf.universal.base.registry;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One process-wide instance per class, made on first use through the class's no-arg constructor,
 * private ones included.
 */
public class Registry {

    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private Registry() {
    }

    public static <T> T get(Class<T> clazz) {
        return clazz.cast(INSTANCES.computeIfAbsent(clazz, Registry::create));
    }

    private static Object create(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }
}
