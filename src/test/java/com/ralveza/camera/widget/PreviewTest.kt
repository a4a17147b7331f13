package com.ralveza.camera.widget

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.ImageCapture
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ralveza.camera.R
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class PreviewHostActivity : AppCompatActivity() {
    lateinit var preview: Preview
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = Toolbar(this).apply {
            inflateMenu(R.menu.camera_toolbar)
            setNavigationIcon(R.drawable.camera_switch)
        }
        // The preview is handed the toolbar only after both are built; the toolbar's menu is
        // already inflated.
        preview = Preview(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        preview.setSupportToolbar(toolbar)
    }
}

@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    /**
     * Built but not set up: each test grants permissions before setup() so the preview sees them
     * from creation.
     */
    private val controller = Robolectric.buildActivity(PreviewHostActivity::class.java)
    private val activity get() = controller.get()
    private val preview get() = activity.preview

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        // performIdentifierAction returns false when nothing handles the id, so a missing menu
        // item fails here.
        assertTrue(activity.toolbar.menu.performIdentifierAction(id, 0))
        idle()
    }

    private fun pickFromPopup(title: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Only direct children of the popup's content view count as items.
        val items = (popup.contentView as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
        // Exactly one item may carry the title.
        items.filterIsInstance<TextView>().single { it.text == title }.performClick()
        // Picking an item closes the popup.
        assertFalse(popup.isShowing)
    }

    private fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun answerLastRequest() {
        val request = shadowOf(activity).lastRequestedPermission
        grant(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
    }

    @Test
    fun toolbarMenuSetsRatioDelayFlashAndCamera() {
        controller.setup()
        val ratio = activity.toolbar.menu.findItem(R.id.camera_ratio)
        click(R.id.camera_ratio)
        // The ratio toggles between 1 (9:16) and 0 (3:4); layout ratio and icon follow each
        // change.
        assertEquals(1, preview.photoRatio)
        assertEquals("9:16", (preview.getPreview().layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals(R.drawable.camera_ratio_9_16, shadowOf(ratio.icon).createdFromResId)
        click(R.id.camera_ratio)
        assertEquals(0, preview.photoRatio)
        assertEquals("3:4", (preview.getPreview().layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals(R.drawable.camera_ratio_3_4, shadowOf(ratio.icon).createdFromResId)

        for ((title, seconds) in listOf("3秒" to 3, "5秒" to 5, "10秒" to 10)) {
            click(R.id.camera_delay)
            pickFromPopup(title)
            // The delay factory holds one item per second picked.
            assertEquals(seconds, preview.captureDelay!!.size())
        }
        click(R.id.camera_delay)
        pickFromPopup("关闭")
        // Turning the delay off leaves no factory at all.
        assertNull(preview.captureDelay)

        // Flash modes are numbered 0 to 3 in menu order.
        for ((title, mode) in listOf("自动" to 0, "打开" to 1, "关闭" to 2, "常亮" to 3)) {
            click(R.id.camera_flash)
            pickFromPopup(title)
            assertEquals(mode, preview.flashMode)
        }

        // the chosen flash goes with the ImageCapture that a ratio or camera change builds
        fun shotFlash() = (preview.useCases.single() as ImageCapture).flashMode
        click(R.id.camera_flash)
        pickFromPopup("打开")
        // The ratio change rebuilds the ImageCapture; the flash must carry over.
        click(R.id.camera_ratio)
        assertEquals(ImageCapture.FLASH_MODE_ON, shotFlash())
        click(R.id.camera_switch)
        assertTrue(preview.frontCamera)
        assertEquals(ImageCapture.FLASH_MODE_ON, shotFlash())
        click(R.id.camera_switch)
        assertFalse(preview.frontCamera)
    }

    private fun countdownDigits() =
        (0 until preview.childCount).map { preview.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun countdownShowsEachNumberForASecond() {
        grant(Manifest.permission.CAMERA)
        controller.setup()
        // Three items, shown as 3, 2, 1.
        preview.captureDelay = NumberItemFactory(3)
        val shown = mutableListOf<Pair<String, Long>>()
        preview.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                // Each digit is recorded with the uptime at which it was added.
                shown.add((child as TextView).text.toString() to SystemClock.uptimeMillis())
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // lifecycleScope runs on the immediate main dispatcher, so launch runs the countdown up to
        // its first suspension before returning.
        val first = activity.lifecycleScope.launch { preview.playCountdown() }
        // a second countdown while one runs returns at once
        val second = activity.lifecycleScope.launch { preview.playCountdown() }
        assertTrue(second.isCompleted)
        assertFalse(first.isCompleted)

        // Three one-second digits plus 100 ms of slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(first.isCompleted)
        assertEquals(listOf("3", "2", "1"), shown.map { it.first })
        // one second apart, give or take a frame
        shown.zipWithNext { a, b -> b.second - a.second }.forEach { assertTrue("$it ms", it in 1000..1020) }
        assertEquals(emptyList<String>(), countdownDigits())
        // The tag marks a running countdown; it must be cleared when the countdown ends.
        assertNull(preview.getTag(R.id.key_tag_on_count_down))

        // a countdown cancelled halfway leaves the next one free to run
        activity.lifecycleScope.launch { preview.playCountdown() }.apply {
            // 1500 ms stops the countdown partway through the second digit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            cancel()
        }
        // Cancellation clears the tag as well.
        assertNull(preview.getTag(R.id.key_tag_on_count_down))
    }

    @Test
    fun noCountdownInVideoMode() {
        // RECORD_AUDIO is granted too, for the use cases the provider builds here.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller.setup()
        preview.captureDelay = NumberItemFactory(3)
        // The provider's use cases stand for video mode in this test, where no countdown plays.
        preview.useCases = preview.useCaseProvider()
        val job = activity.lifecycleScope.launch { preview.playCountdown() }
        idle()
        assertTrue(job.isCompleted)
        assertEquals(emptyList<String>(), countdownDigits())
    }

    @Test
    fun photoPlaceholderAsksForTheCameraAndLeavesOnceGranted() {
        controller.setup()
        // Without CAMERA, the placeholder sits inside the preview.
        assertEquals(preview, preview.photoPermissionView.parent)
        preview.photoPermissionView.performClick()
        idle()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerLastRequest()
        // After the grant it is detached, not just hidden.
        assertNull(preview.photoPermissionView.parent)
    }

    @Test
    fun captureWithoutACameraReportsAFailureToTheCallback() {
        grant(Manifest.permission.CAMERA)
        controller.setup()
        val results = mutableListOf<Result<Pair<Any?, File>>>()
        // With CAMERA already granted, only storage is asked for before the shot.
        preview.requestPermission { results.add(it) }
        idle()
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerLastRequest()
        // With no camera in the test runtime, the shot fails with CameraNotAvailableException,
        // passed to the callback.
        assertTrue(results.single().exceptionOrNull() is CameraNotAvailableException)
    }
}
