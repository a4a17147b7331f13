package com.dalvedor.picturesofthecamera.module.sample

import android.view.ViewGroup
import com.dalvedor.picturesofthecamera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleLayoutActivityTest {
    @Test
    fun showsTheLayoutItsRawIdNames() {
        // The generated layout id is pinned, so any change to resource numbering fails here first.
        assertEquals(2131427908, R.layout.sample_layout)
        val activity = Robolectric.buildActivity(SampleLayoutActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals(1, content.childCount)
        // The raw number resolves back to the layout's entry name.
        assertEquals("sample_layout", activity.resources.getResourceEntryName(2131427908))
    }
}
