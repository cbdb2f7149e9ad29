/*
 * Checks that MaitStatReporter posts each report as a JSON envelope to the stat URL, redirected
 * here to a local JDK HttpServer through the mait.stat.url system property. The handler queues
 * each body and referer, and the test checks the envelope fields, the set of event names, selected
 * attributes and that nine posts arrive for eleven calls.
 */
package com.didi.mait.sdk.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaitStatReporterTest {

    /**
     * Every module shares the config's version, so config("2.0", 1, 5) gives modules 1 and 5, both
     * at version 2.0.
     */
    private static BundleConfig config(String version, long... ids) {
        BundleConfig config = new BundleConfig();
        config.version = version;
        config.modules = new ArrayList<>();
        for (long id : ids) {
            BundleConfig.Module module = new BundleConfig.Module();
            module.id = id;
            module.version = version;
            config.modules.add(module);
        }
        return config;
    }

    @Test
    public void everyReportPostsItsEnvelopeToTheStatUrl() throws Exception {
        BlockingQueue<Map<?, ?>> bodies = new LinkedBlockingQueue<>();
        BlockingQueue<String> referers = new LinkedBlockingQueue<>();
        // Port 0 lets the OS choose a free port, which getAddress reports for the property below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/golden/stat", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                referers.add(exchange.getRequestHeaders().getFirst("referer"));
                bodies.add(new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class));
            }
            // A length of -1 sends the response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("mait.stat.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/golden/stat");
        try {
            BundleConfig config = config("2.0", 1, 5);
            BundleConfig.Module module = config.modules.get(0);
            MaitStatReporter.reportLocalInstall("a", "5.2", null, config, -100, 1, 0);
            MaitStatReporter.reportRemoteInstall("a", "5.2", null, config, -121, 1, 0);
            MaitStatReporter.reportInit("a", "5.2", 1, 0);
            MaitStatReporter.reportLocalInstall("a", "5.2", config, null, 0, 1, 0);
            MaitStatReporter.reportRemoteDownload("a", "5.2", null, 1, 0);
            MaitStatReporter.reportRemoteInstall("a", "5.2", null, config, -3, 1, 0);
            MaitStatReporter.reportCurConfig("a", "5.2", config, 1, 0);
            MaitStatReporter.reportLoad("a", "5.2", config, "https://bundle.example/p", module, 1, 0);
            MaitStatReporter.reportModuleInstall("a", "5.2", config, null, -7, 1, 0);
            MaitStatReporter.reportModuleDownload("a", "5.2", "2.0", module, true, 1, 0);
            MaitStatReporter.reportModuleCancelInstall("a", "5.2", config, module, 1, 0);

            Set<String> events = new HashSet<>();
            Map<String, Map<?, ?>> attrsByEvent = new HashMap<>();
            // Each of the nine event names arrives exactly once, so two calls post nothing: one of
            // the two local installs, and the remote install with status -121, since -3 is the
            // status seen.
            for (int i = 0; i < 9; i++) {
                // Each body is awaited for up to ten seconds because posting may happen off the
                // calling thread; a missing body leaves null and fails on the next line.
                Map<?, ?> body = bodies.poll(10, TimeUnit.SECONDS);
                assertEquals("mait_tracker", body.get("pn"));
                assertEquals("android", body.get("ot"));
                String event = (String) body.get("e");
                events.add(event);
                // attrs is itself a JSON string inside the envelope, so it is parsed a second
                // time.
                attrsByEvent.put(event, new Gson().fromJson((String) body.get("attrs"), Map.class));
                if (event.equals("tech_mait_sdk_load")) {
                    assertEquals("https://bundle.example/p", body.get("url"));
                }
                assertEquals(MaitStatReporter.STAR_HOST, referers.poll());
            }
            assertEquals(new HashSet<>(Arrays.asList("tech_mait_sdk_init", "tech_mait_sdk_local_install",
                    "tech_mait_sdk_remote_download", "tech_mait_sdk_remote_install", "tech_mait_sdk_cur_config",
                    "tech_mait_sdk_load", "tech_mait_sdk_module_install", "tech_mait_sdk_module_download",
                    "tech_mait_sdk_module_cancel_install")), events);
            // Gson reads JSON numbers into a Map as doubles, hence -1.0; the download call, made
            // with a null config, reports status -1.
            assertEquals(-1.0, attrsByEvent.get("tech_mait_sdk_remote_download").get("status"));
            assertEquals("1:2.0,5:2.0", attrsByEvent.get("tech_mait_sdk_remote_install").get("modules"));
            assertEquals(-3.0, attrsByEvent.get("tech_mait_sdk_remote_install").get("status"));
            // The module install was reported with a null module, and its module_id comes out as
            // 0.
            assertEquals(0.0, attrsByEvent.get("tech_mait_sdk_module_install").get("module_id"));
            // A short final wait that gets nothing confirms there is no tenth post.
            assertNull(bodies.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            System.clearProperty("mait.stat.url");
            server.stop(0);
        }
    }

    @Test
    public void modulesToStringJoinsIdsAndVersions() {
        // Each module becomes id:version, joined by commas; no modules or a null config give an
        // empty string.
        assertEquals("1:2.0,5:2.0", MaitStatReporter.modulesToString(config("2.0", 1, 5)));
        assertEquals("", MaitStatReporter.modulesToString(config("2.0")));
        assertEquals("", MaitStatReporter.modulesToString(null));
    }
}
