/*
 * Checks through Robolectric that DriverListenStatusLimitViewBinder, registered with a
 * MultiTypeAdapter for StrongInfo items, puts the item's title and content into its view binding,
 * hides the settings button and reports one Omega event that carries the item's attribute map.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.limit

import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didichuxing.omega.sdk.init.OmegaSDK
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DriverListenStatusLimitViewBinderTest {

    @Test
    fun bindsAStrongInfoIntoItsLayout() {
        val adapter = MultiTypeAdapter(listOf(StateDetectBean.StrongInfo("Limited", "Try later", mapOf("scene" to "limit"))))
        adapter.register(StateDetectBean.StrongInfo::class.java, DriverListenStatusLimitViewBinder())
        // Events are cleared after setup, so single() below counts only what binding the holder
        // emits.
        OmegaSDK.clearEvents()

        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        // The cast holds because the adapter builds its holders through the registered binder.
        val binding = (holder as DriverListenStatusLimitViewBinder.ViewHolder).binding
        assertEquals("Limited", binding.txTitle.text.toString())
        assertEquals("Try later", binding.txContent.text.toString())
        assertEquals(View.GONE, binding.btSetting.visibility)
        assertEquals("limit", OmegaSDK.getEvents().single().attrs["scene"])
    }
}
