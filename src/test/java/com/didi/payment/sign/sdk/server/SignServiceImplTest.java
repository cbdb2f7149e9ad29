/*
 * Runs the signing service against a local HTTP server that records each request's path and body.
 * The server answers with a set status and either a fixed body or an echo of the request. Each
 * test calls one service method and waits on a Result for the callback, then reads the recorded
 * request. From it the test checks the path under /web_wallet/passenger, the token from the
 * registered context params, and which body fields were sent. The base URL points at the server
 * through a system property set before the service is built and cleared after each test.
 */
package com.didi.payment.sign.sdk.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didi.payment.base.util.UrlConfig;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kf.universal.base.provider.ParamManager;
import com.kf.universal.base.provider.spi.ContextParams;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignServiceImplTest {

    /** Path and body of each request the server got. */
    private final BlockingQueue<String[]> requests = new LinkedBlockingQueue<>();
    /**
     * Status code used for every answer; a test changes it before calling the service.
     */
    private volatile int status = 200;
    /** The server's answer; null echoes the request body. */
    private volatile String answer;
    private HttpServer server;
    private SignServiceImpl service;

    /** Records where the callback ran and what it got. */
    private static final class Result<T> implements RpcService.Callback<T> {
        /**
         * Holds either the parsed value or the IOException, whichever callback ran.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();
        /**
         * Volatile because it may be written on a thread other than the one that reads it in
         * await.
         */
        volatile boolean onMain;

        @Override
        public void onSuccess(T value) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            outcome.set(value);
        }

        @Override
        public void onFailure(IOException e) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            outcome.set(e);
        }

        /** Runs the main looper until the background call has delivered. */
        Object await() throws InterruptedException {
            // Polls up to 1000 times at 10 ms, about ten seconds, idling the main looper each pass
            // so a result posted there is delivered. If nothing arrives, onMain stays false and
            // the assertion fails.
            for (int i = 0; i < 1000 && outcome.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(onMain);
            return outcome.get();
        }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 makes the system pick a free port, read back below for the base URL; a backlog of
        // 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The request is recorded before the answer is sent, so it is already queued by the
            // time the callback fires.
            requests.add(new String[]{exchange.getRequestURI().getPath(), body});
            // With no fixed answer the JSON request body is echoed, and the tests expect it to
            // parse as the success bean.
            byte[] reply = (answer != null ? answer : body).getBytes(StandardCharsets.UTF_8);
            // Passing the byte count sends a fixed-length body.
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // This must be set before the service is built below; the port comes from the started
        // server.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // getToken supplies the "tk" every request body must carry; getParams returns null.
        ParamManager.getInstance().registerContextParams(new ContextParams() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                return null;
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        });
        service = new SignServiceImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clearing the property and stopping at once keep one test's server out of the next.
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY);
        server.stop(0);
    }

    private JsonObject request(String path) throws InterruptedException {
        // take blocks until the server has recorded a request.
        String[] request = requests.take();
        assertEquals("/web_wallet/passenger" + path, request[0]);
        JsonObject body = JsonParser.parseString(request[1]).getAsJsonObject();
        assertEquals("tk", body.get("token").getAsString());
        return body;
    }

    @Test
    public void pollSignStatusSendsChannelFields() throws Exception {
        Result<SignStatus> result = new Result<>();
        // 194, 2 and 3 must come out as channel_id, polling_times and action_type, and sign_scene
        // 1 is added by the service.
        service.pollSignStatus(194, 2, 3, result);

        assertTrue(result.await() instanceof SignStatus);
        JsonObject body = request("/withholdPollingQuery");
        assertEquals(194, body.get("channel_id").getAsInt());
        assertEquals(2, body.get("polling_times").getAsInt());
        assertEquals(3, body.get("action_type").getAsInt());
        assertEquals(1, body.get("sign_scene").getAsInt());
    }

    @Test
    public void signSendsOnlyGivenOptionalFields() throws Exception {
        // Even this error body is expected to arrive through onSuccess, with errno and errmsg read
        // into the result.
        answer = "{\"errno\":1021,\"errmsg\":\"refused\"}";
        Result<SignResult> result = new Result<>();
        // Of the three strings only "app" is sent, as sign_channel_appid; the empty string and the
        // null add no fields.
        service.sign(133, 1, "app", "", null, result);

        SignResult reply = (SignResult) result.await();
        assertEquals(1021, reply.errno);
        assertEquals("refused", reply.errmsg);
        JsonObject body = request("/withholdSign");
        assertEquals(Set.of("token", "bind_type", "channel_id", "sign_channel_appid"), body.keySet());
        assertEquals("app", body.get("sign_channel_appid").getAsString());
    }

    @Test
    public void getSignInfoSendsCommonParams() throws Exception {
        Result<SignStatus> result = new Result<>();
        service.getSignInfo(result);

        assertTrue(result.await() instanceof SignStatus);
        // With no arguments, only the token goes out.
        assertEquals(Set.of("token"), request("/withholdSignInfo").keySet());
    }

    @Test
    public void cancelSignLeavesOutUnsetActionType() throws Exception {
        Result<SignCancelResult> result = new Result<>();
        // An action type of 0 is left out, so the body holds only the token and channel_id.
        service.cancelSign(134, 0, result);

        assertTrue(result.await() instanceof SignCancelResult);
        JsonObject body = request("/withholdCancel");
        assertEquals(Set.of("token", "channel_id"), body.keySet());
        assertEquals(134, body.get("channel_id").getAsInt());
    }

    @Test
    public void serverErrorEndsInFailure() throws Exception {
        // A 500 must reach onFailure as an IOException, even though the server still answers with
        // an echoed body.
        status = 500;
        Result<SignStatus> result = new Result<>();
        service.getSignInfo(result);

        assertTrue(result.await() instanceof IOException);
        // The request was still made, so the failure comes from the status code, not from a
        // missing call.
        assertFalse(requests.isEmpty());
    }
}
