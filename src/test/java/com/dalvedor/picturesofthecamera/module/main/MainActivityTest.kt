package com.dalvedor.picturesofthecamera.module.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import com.dalvedor.picturesofthecamera.R
import com.dalvedor.picturesofthecamera.module.capture.CaptureActivity
import com.dalvedor.picturesofthecamera.module.mine.MineFragment
import com.dalvedor.picturesofthecamera.module.repair.RepairHomeActivity
import com.dalvedor.picturesofthecamera.util.CaptureResultHandler
import com.rainy.dialog.CommonBindDialog
import com.welsalia.idphoto.module.IdPhotoActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the activity is built at first use, after any permission a test grants before its
     * first click.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** The page the last started FragmentAttachActivity hosts. */
    private fun startedPage(): String? {
        // Declared non-null, so an empty queue of started activities fails here; each call takes
        // the next intent in order.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(FragmentAttachActivity.FRAGMENT_CLASS)
    }

    private fun answer(grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Granting before the callback keeps the permission checks inside the handler in step with
        // the result codes.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun buttonsOpenTheirPages() {
        click(R.id.iv_menu)
        // the drawer slides open once the ad closes; the frames that would draw it run its slide
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            activity.mViewBinding.drawerLayout.computeScroll()
        }
        assertTrue(activity.mViewBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
        click(R.id.iv_id_photo)
        assertEquals(IdPhotoActivity::class.java.name, startedPage())
        click(R.id.iv_ai_repair)
        assertEquals(RepairHomeActivity::class.java.name, startedPage())
        click(R.id.iv_mine)
        assertEquals(MineFragment::class.java.name, startedPage())
    }

    @Test
    fun inviteAsksForLocationThenOpensTheCapturePage() {
        click(R.id.iv_capture)
        // The click must leave exactly one fragment, the dialog.
        val dialog = activity.supportFragmentManager.fragments.single() as CommonBindDialog<*>
        assertEquals(R.layout.dialog_use_class, dialog.layoutId)
        dialog.requireView().findViewById<View>(R.id.allow)!!.performClick()
        idle()
        answer(grant = true)
        assertEquals(CaptureActivity::class.java.name, startedPage())
        // The dialog is gone once the permission is granted.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // once granted, the capture page opens at once
        click(R.id.iv_capture)
        assertEquals(CaptureActivity::class.java.name, startedPage())
    }

    @Test
    fun shutterWithoutACameraToastsTheFailure() {
        // CAMERA is granted up front; answer then grants, in full, whatever the click asks for
        // next.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(R.id.iv_album)
        answer(grant = true)
        assertEquals("拍照失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun capturedPhotoLandsInTheAppsDcimFolder() {
        // Any bytes will do, since the saved file is compared with them byte for byte.
        val photo = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val shot = photo.readBytes()
        // The handler gets a success whose first element is null.
        CaptureResultHandler(activity.mViewBinding.preview).invoke(Result.success(null to photo))
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.app_name))
        // The copy may land after the call returns, so the folder is polled every 20 ms for up to
        // 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (folder.listFiles().isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val saved = folder.listFiles()!!.single()
        // The saved name is digits only, then .jpg.
        assertTrue(saved.name.matches(Regex("\\d+\\.jpg")))
        assertTrue(saved.readBytes().contentEquals(shot))
    }

    @Test
    fun minePageShowsItsAdView() {
        // The Mine page is hosted directly, without going through the main page.
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra(FragmentAttachActivity.FRAGMENT_CLASS, MineFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        val page = host.supportFragmentManager.fragments.single() as MineFragment
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.aTNativeAdView)!!.visibility)
        assertEquals("我的", page.topBar!!.titleView!!.text)
    }
}
