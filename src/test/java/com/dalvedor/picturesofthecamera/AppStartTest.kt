package com.dalvedor.picturesofthecamera

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.dalvedor.picturesofthecamera.module.main.MainViewModel
import com.squareup.moshi.Moshi
import com.welsalia.common.LibManager
import com.welsalia.common.util.ServerConfig
import com.welsalia.idphoto.module.ClassifyPreviewViewModel
import com.welsalia.idphoto.module.load.LoadViewModel
import com.welsalia.idphoto.module.save.EditPreviewViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The cast holds only while the manifest names MyApplication, which Robolectric creates before
     * each test.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun startsWithServerConfigAndKoinModules() {
        // By now the application's start-up has already run, so ServerConfig and Koin are set
        // before the test body.
        assertEquals("app-api.example", ServerConfig.host)
        assertEquals(443, ServerConfig.port)
        val koin = GlobalContext.get()
        assertNotNull(koin.get<MainViewModel>())
        assertNotNull(koin.get<Moshi>())
        assertNotNull(koin.get<EditPreviewViewModel>())
        // The title reaches the view model only through the SavedStateHandle passed as a
        // parameter.
        val classify = koin.get<ClassifyPreviewViewModel> { parametersOf(SavedStateHandle(mapOf("title" to "一寸"))) }
        assertEquals("一寸", classify.titleLive.value)
        assertNotNull(koin.get<LoadViewModel> { parametersOf(SavedStateHandle()) })
    }

    @Test
    fun adOptionsWaitForThePrivacyAgreement() {
        // the start tried and was refused: no agreement yet
        assertNull(LibManager.storeAdvertisingPlugin)
        try {
            app.loadAdOption {}
            fail("loaded without the agreement")
        } catch (expected: Throwable) {
        }
        assertNull(LibManager.storeAdvertisingPlugin)

        // The agreement flag lives in the preferences file named after the package; commit writes
        // it at once.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        var loaded = false
        app.loadAdOption { loaded = true }
        // Runs what loadAdOption posted to the main looper, before the plugin and callback are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val plugin = LibManager.storeAdvertisingPlugin!!
        assertEquals(5000L, plugin.loadTimeout)
        assertEquals("https://app-api.example", plugin.baseUrl)
        assertTrue(loaded)
        // LibManager holds static state, so it is reset and later tests start without a plugin.
        LibManager.storeAdvertisingPlugin = null
    }
}
