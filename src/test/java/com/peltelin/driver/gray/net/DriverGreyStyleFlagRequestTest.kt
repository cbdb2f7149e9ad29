package com.peltelin.driver.gray.net

import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverGreyStyleFlagRequestTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var reply = 200 to ""

    init {
        server.createContext("/getIndexGrayStyle") { exchange ->
            val body = reply.second.toByteArray()
            // A length of -1 tells HttpServer that no body follows, as for the empty 500 reply.
            exchange.sendResponseHeaders(reply.first, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("driver.api.host", "http://127.0.0.1:${server.address.port}")
    }

    private fun request(): String {
        val answers = LinkedBlockingQueue<String>()
        DriverGreyStyleFlagRequest().request(object : GreyStyleFlagRequest.Callback {
            override fun onSuccess() { answers.add("success") }
            override fun onFailure() { answers.add("failure") }
        })
        // The queue waits up to five seconds for either callback. If none arrives, poll returns
        // null and the !! fails the test.
        return answers.poll(5, TimeUnit.SECONDS)!!
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("driver.api.host")
    }

    @Test
    fun greyStyleOnIsSuccess() {
        reply = 200 to """{"errno":0,"data":{"is_gray_style":true}}"""
        assertEquals("success", request())
    }

    @Test
    fun greyStyleOffAndServerErrorsAreFailures() {
        reply = 200 to """{"errno":0,"data":{"is_gray_style":false}}"""
        assertEquals("failure", request())
        reply = 500 to ""
        assertEquals("failure", request())
    }
}
