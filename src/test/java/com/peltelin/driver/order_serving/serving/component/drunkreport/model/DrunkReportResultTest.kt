/*
 * Checks the fallbacks of a Gson-parsed DrunkReportResult. Missing content gives the succeed-tips
 * string resource, and a show_time of 0 gives 3 seconds. Given values pass through unchanged.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.google.gson.Gson
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrunkReportResultTest {

    /**
     * The !! fails the test at once if the JSON's data object did not parse into a value.
     */
    private fun data(json: String) = Gson().fromJson(json, DrunkReportResult::class.java).data!!

    @Test
    fun missingContentAndDurationFallBack() {
        val tip = RuntimeEnvironment.getApplication().getString(R.string.hh_main_drunk_report_succeed_tips)
        assertEquals(tip, data("""{"data":{"icon_url":"i"}}""").getContentOrDefault())
        assertEquals(3, data("""{"data":{"show_time":0}}""").getShowDurationInSecondOrDefault())
        val given = data("""{"errno":0,"data":{"content":"Reported","show_time":5}}""")
        assertEquals("Reported", given.getContentOrDefault())
        assertEquals(5, given.getShowDurationInSecondOrDefault())
    }
}
