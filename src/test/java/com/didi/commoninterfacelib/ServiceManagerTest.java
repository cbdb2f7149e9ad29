/*
 * Checks ServiceManager's lookup of providers registered in META-INF/services files: getService
 * returns a single reused provider or null, and getServices iterates every registered provider in
 * order.
 */
package com.didi.commoninterfacelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ServiceManagerTest {

    /** Registered under src/test/resources/META-INF/services. */
    public interface Greeter {
        String name();
    }

    public interface Unregistered {
    }

    public static class First implements Greeter {
        @Override
        public String name() {
            return "first";
        }
    }

    public static class Second implements Greeter {
        @Override
        public String name() {
            return "second";
        }
    }

    @Test
    public void getServiceGivesFirstProviderOnce() {
        Greeter greeter = ServiceManager.getInstance().getService(Greeter.class);
        assertEquals("first", greeter.name());
        // assertSame, not assertEquals: a second lookup must return the very same instance, not a
        // freshly loaded provider.
        assertSame(greeter, ServiceManager.getInstance().getService(Greeter.class));
        // An interface with no registration gives null rather than an exception.
        assertNull(ServiceManager.getInstance().getService(Unregistered.class));
    }

    @Test
    public void getServicesListsEveryProvider() {
        List<String> names = new ArrayList<>();
        for (Iterator<Greeter> it = ServiceManager.getInstance().getServices(Greeter.class); it.hasNext(); ) {
            names.add(it.next().name());
        }
        // This order requires First to be listed before Second in the registration file.
        assertEquals(List.of("first", "second"), names);
    }
}
