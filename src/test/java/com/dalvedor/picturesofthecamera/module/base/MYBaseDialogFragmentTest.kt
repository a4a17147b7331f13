package com.dalvedor.picturesofthecamera.module.base

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.dalvedor.picturesofthecamera.databinding.DialogUseClassBinding
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A minimal subclass: initView seeing non-empty text shows that the binding is inflated before it
 * runs.
 */
class UseClassDialog : MYBaseDialogFragment<DialogUseClassBinding>() {
    var initialized = false

    override fun initView() {
        initialized = mViewBinding.allow.text.isNotEmpty()
    }
}

@RunWith(RobolectricTestRunner::class)
class MYBaseDialogFragmentTest {

    @Test
    fun backClosesTheDialogAndDetachCancelsItsWork() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UseClassDialog()
        dialog.show(activity.supportFragmentManager, "use")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.initialized)
        // Launched in the dialog's own scope; the test expects dismissing the dialog to cancel it.
        val work = dialog.launch { kotlinx.coroutines.delay(60_000) }

        // Back, sent to the dialog's window, dismisses it and removes the fragment.
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertTrue(work.isCancelled)

        // shown again, the same dialog runs new work
        dialog.show(activity.supportFragmentManager, "use")
        shadowOf(Looper.getMainLooper()).idle()
        var ran = false
        // New work after reshowing must run, so cancelling on dismiss can't leave the scope dead.
        dialog.launch { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }
}
