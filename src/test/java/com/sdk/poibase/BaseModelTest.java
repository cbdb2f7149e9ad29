/*
 * Checks BaseModel against a real loopback HTTP server. The model must hand back the Robolectric
 * application as its context, give null for an empty service name, and turn an RpcService
 * interface plus a base URL into a proxy whose calls go out as HTTP requests. The echo handler
 * writes the request body straight back, so a matching answer shows the map was sent and decoded
 * to the same value. A null context must be refused with IllegalArgumentException.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import com.didichuxing.foundation.rpc.RpcService;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

    /**
     * echo answers through a callback while missing returns directly. Only /poi/echo has a
     * handler, so a request to any other path gets the JDK server's 404, which the test expects in
     * the exception text.
     */
    public interface EchoService extends RpcService {
        void echo(Map<String, Object> body, RpcService.Callback<Map<String, Object>> callback);

        Map<String, Object> missing(Map<String, Object> body) throws IOException;
    }

    @Test
    public void createServiceGivesAWorkingProxy() throws Exception {
        // Port 0 makes the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        // Records the method and path for the later "POST /poi/echo" check, then replies with the
        // exact request bytes and their length.
        server.createContext("/poi/echo", exchange -> {
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            BaseModel model = new BaseModel(RuntimeEnvironment.getApplication());
            assertSame(RuntimeEnvironment.getApplication(), model.getContext());
            assertNull(model.getService(""));
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/poi";
            EchoService service = model.createService(EchoService.class, url);

            // The callback may run off the test thread, so a latch waits up to ten seconds and an
            // AtomicReference carries the result across.
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Object> answer = new AtomicReference<>();
            service.echo(Collections.singletonMap("city", "tokyo"), new AbstractCallback<Map<String, Object>>() {
                @Override
                public void handleSuccess(Map<String, Object> object) {
                    answer.set(object);
                    done.countDown();
                }

                @Override
                public void handleFailure(IOException exception) {
                    // A failure also releases the latch, so a broken call fails on the equality
                    // check instead of waiting out the timeout.
                    answer.set(exception);
                    done.countDown();
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(Collections.singletonMap("city", "tokyo"), answer.get());
            assertEquals("POST /poi/echo", path.get());

            // An HTTP error reaches the caller as the service's IOException.
            try {
                service.missing(Collections.emptyMap());
                throw new AssertionError("expected IOException");
            } catch (IOException expected) {
                assertTrue(expected.getMessage().contains("404"));
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullContextIsRefused() {
        new BaseModel(null);
    }
}
