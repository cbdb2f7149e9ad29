/*
 * Builds markers on a map through FenceMarkerFactory and checks where they go and which clicks
 * reach the caller's listener. The unselected marker sits at the given position with z-index 78
 * and a bitmap icon, and its clicks reach the Marker overload of the listener. Clicks on the
 * selected marker do not reach the listener. Without a map, nothing is made.
 */
package com.didi.sdk.foundation.map.xmaprouter.fence

import com.didi.map.outer.map.DMarker
import com.didi.map.outer.map.DidiMap
import com.didi.map.outer.model.LatLng
import com.didi.map.outer.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FenceMarkerFactoryTest {

    private val clicked = mutableListOf<Marker>()
    private val map = DidiMap()
    private val position = LatLng(39.9, 116.4)
    /**
     * JUnit gives each test a fresh instance, so setMap(null) in one test doesn't touch the params
     * of the other.
     */
    private val params = FenceMarkerFactory.Params()
        .setContext(RuntimeEnvironment.getApplication())
        .setMap(map)
        .setPosition(position)
        .setVisible(true)
        .setTitle("Fence A")
        .setClickListener(object : DidiMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: DMarker) = false
            override fun onMarkerClick(marker: Marker): Boolean {
                clicked += marker
                return true
            }
        })

    @Test
    fun markersAreAddedAndOnlyUnselectedOnesPassClicksOn() {
        val factory = params.build()
        val unselected = factory.createUnselectedMarker()!!
        assertEquals(listOf(unselected), map.markers)
        with(unselected.options) {
            assertEquals(position, this.position)
            assertEquals(78f, zIndex)
            assertNotNull(icon.bitmap)
        }
        // The dispatch returns false even though the listener returned true, and the listener was
        // still called.
        assertFalse(map.dispatchMarkerClick(unselected))
        assertEquals(listOf(unselected), clicked)

        val selected = factory.createSelectedMarker()!!
        // The selected marker is added next to the first one, not in its place.
        assertEquals(2, map.markers.size)
        assertFalse(map.dispatchMarkerClick(selected))
        assertEquals(listOf(unselected), clicked)
    }

    @Test
    fun nothingIsMadeWithoutAMap() {
        assertNull(params.setMap(null).build().createSelectedMarker())
    }
}
