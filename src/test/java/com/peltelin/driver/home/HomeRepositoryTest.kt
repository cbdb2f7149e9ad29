/*
 * Checks that HomeRepository runs one home-page request at a time. A local server holds every
 * request on a latch, so b and c both wait while a is in flight. Afterwards only the newest
 * waiting request, c, is sent, and b never finishes. With the server stopped, a request still
 * finishes and reports errno -1.
 */
package com.peltelin.driver.home

import android.os.Looper
import com.peltelin.driver.home.model.HomePageInfo
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    private val finished = mutableListOf<String>()

    /**
     * Each finish is recorded as its name plus its errno, so the list shows both which requests
     * ran and how they ended.
     */
    private fun request(name: String) = HomeRepository.requestHomePageInfo(object : HomeRepository.Callback {
        override fun onRequestFinish(homePageInfo: HomePageInfo) {
            finished += "$name ${homePageInfo.errno}"
        }
    })

    private fun awaitFinished(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (finished.size < count && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs anything posted to it, so callbacks posted there can
            // land. The loop ends once count finishes have arrived or after five seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun oneRequestRunsAtATimeAndTheLatestOneWaits() {
        val hits = AtomicInteger()
        val release = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/getHomePageInfo") { exchange ->
            hits.incrementAndGet()
            release.await(5, TimeUnit.SECONDS)
            val body = """{"errno":0}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // A cached pool lets the blocked first exchange sit on its own thread while the server
        // keeps accepting requests.
        server.executor = Executors.newCachedThreadPool()
        server.start()
        System.setProperty("driver.api.host", "http://127.0.0.1:${server.address.port}")

        request("a")
        request("b")
        request("c")
        release.countDown()
        awaitFinished(2)
        assertEquals(listOf("a 0", "c 0"), finished)
        assertEquals(2, hits.get())
        assertNull(HomeRepository.currentRequest)

        server.stop(0)
        request("d")
        awaitFinished(3)
        assertEquals("d -1", finished[2])
        System.clearProperty("driver.api.host")
    }
}
