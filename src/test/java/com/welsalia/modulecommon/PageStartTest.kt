package com.welsalia.modulecommon

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.CommonUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.CanUseAdvancedMapper
import com.welsalia.modulecommon.util.registerOnCreated
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reads the "title" extra that the first test puts on the start intent and expects to find in the
 * hosted fragment's saved state.
 */
class TitleViewModel(handle: SavedStateHandle) : ViewModel() {
    val title: String? = handle["title"]
}

class TitleFragment : Fragment() {
    val viewModel: TitleViewModel by viewModels()
}

class OtherFragment : Fragment()

class ListedActivity : FragmentActivity()

@RunWith(RobolectricTestRunner::class)
class PageStartTest {

    @Test
    fun hostedFragmentGetsTheStartersExtrasInItsSavedState() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        // The starting page must be attached to an activity, because the started intent is then
        // read from that activity's shadow.
        from.supportFragmentManager.beginTransaction().add(page, "from").commitNow()
        IntentStarter(page).putExtra("title", "一寸")
            .startFragment(TitleFragment::class.java.name, FragmentAttachActivity::class.java, null)

        val intent = shadowOf(from).nextStartedActivity
        // The host is built from that very intent, so its extras are what the hosted fragment
        // sees.
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // single() also checks that the host holds exactly one fragment.
        val hosted = host.supportFragmentManager.fragments.single() as TitleFragment
        assertEquals("一寸", hosted.viewModel.title)
    }

    @Test
    fun registerOnCreatedReportsOnlyListedActivitiesAndFragments() {
        val seen = mutableListOf<Any>()
        registerOnCreated(
            RuntimeEnvironment.getApplication(),
            arrayOf(ListedActivity::class.java, TitleFragment::class.java)
        ) { seen.add(it) }

        val listed = Robolectric.buildActivity(ListedActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TitleFragment()
        // The unlisted activity and OtherFragment are here to show that only listed classes are
        // reported.
        other.supportFragmentManager.beginTransaction().add(fragment, "t").add(OtherFragment(), "o").commitNow()
        // Lets pending lifecycle callbacks run before seen is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The activity is created before the fragment, so it comes first.
        assertEquals(listOf<Any>(listed, fragment), seen)
    }

    @Test
    fun advancedFeaturesNeedAPaidUserOrARelease() {
        val mapper = CanUseAdvancedMapper()
        // Outside a release, only a user whose flag is true passes; a null user or a null flag
        // counts as false.
        assertFalse(mapper.apply(null))
        assertFalse(mapper.apply(User(false)))
        assertFalse(mapper.apply(User(null)))
        assertTrue(mapper.apply(User(true)))
        // isRelease is global, so finally restores it even when the assertion fails, keeping other
        // tests unaffected.
        CommonUtil.isRelease = true
        try {
            assertTrue(mapper.apply(null))
        } finally {
            CommonUtil.isRelease = false
        }
    }
}
