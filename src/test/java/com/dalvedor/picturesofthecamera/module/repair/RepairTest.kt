package com.dalvedor.picturesofthecamera.module.repair

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dalvedor.picturesofthecamera.R
import com.welsalia.common.util.ServerConfig
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.RepairServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepairTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(page: Class<out Fragment>, extras: Intent = Intent()): FragmentAttachActivity {
        // Copying extras first lets an intent started by another page be replayed here; the
        // FRAGMENT_CLASS put afterwards replaces any it carried.
        val intent = Intent(extras).setClass(app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.FRAGMENT_CLASS, page.name)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { idle() }
    }

    /** A faded photo: greys between 100 and 150. */
    private fun fadedPhoto(): Uri {
        // 80×60 pixels: grey 100 on the left half, grey 150 from x=40, so (10,30) and (70,30) fall
        // in different halves.
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(100, 100, 100))
            drawRect(40f, 0f, 80f, 60f, android.graphics.Paint().apply { color = Color.rgb(150, 150, 150) })
        }
        // Kept in the app's cache folder so the file URI is readable by the page.
        val file = File.createTempFile("faded", ".jpg", app.cacheDir)
        // Quality 100 keeps JPEG error small around the two grey levels.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun prepare(): Pair<FragmentAttachActivity, RepairPrepareActivity> {
        val host = open(RepairPrepareActivity::class.java, Intent().putExtra(RepairPrepareViewModel.IMAGE, fadedPhoto()))
        return host to host.supportFragmentManager.fragments.single() as RepairPrepareActivity
    }

    private fun pointAt(port: Int) {
        // ServerConfig is global; every test that talks to a server sets all three fields first.
        ServerConfig.scheme = "http"
        ServerConfig.host = "127.0.0.1"
        ServerConfig.port = port
    }

    /**
     * Idles the main looper between polls so results posted from background work reach the view
     * model; fails after 10 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun homeOpensPrepareWithThePickedImage() {
        val home = open(RepairHomeActivity::class.java)
        home.findViewById<android.view.View>(R.id.add)!!.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val image = fadedPhoto()
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
        idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(RepairPrepareActivity::class.java.name, started.getStringExtra(FragmentAttachActivity.FRAGMENT_CLASS))

        // The intent the home page started is replayed in a fresh host.
        val (_, page) = open(RepairPrepareActivity::class.java, started).let { it to it.supportFragmentManager.fragments.single() as RepairPrepareActivity }
        assertEquals(image, page.viewModel.selectedImageUri.value)
    }

    @Test
    fun repairShowsTheResultAndSavesIt() {
        RepairServer().use { server ->
            pointAt(server.port)
            // Storage is granted before the page opens, so the save click writes without asking.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val (_, page) = prepare()
            page.binding.startRepair.performClick()
            waitFor("result") { page.viewModel.state.value == RepairPrepareActivity.STATE_DONE }
            val result = page.viewModel.result.value!!
            val repaired = BitmapFactory.decodeByteArray(result, 0, result.size)
            // the faded greys are stretched to black and white
            assertTrue(Color.red(repaired.getPixel(10, 30)) < 20)
            assertTrue(Color.red(repaired.getPixel(70, 30)) > 235)
            // Once done, the same button takes the save label and the save action.
            assertEquals("保存", page.binding.startRepair.text)

            page.binding.startRepair.performClick()
            // A single idle is enough for the file to exist when checked below.
            idle()
            val dcim = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.app_name))
            assertTrue(dcim.listFiles()!!.single().readBytes().contentEquals(result))
            // The toast names the full DCIM folder path.
            assertEquals("图片已保存到$dcim", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun loadingStepsInEighths() {
        val steps = StepInterpolator()
        // Inputs snap down to eighths, with 1 kept as 1: 0.13×8=1.04 → 1/8 = 0.125, 0.99×8=7.92 →
        // 7/8 = 0.875, 0.1×8=0.8 → 0.
        assertEquals(listOf(0f, 0f, 0.125f, 0.5f, 0.875f, 1f), listOf(0f, 0.1f, 0.13f, 0.5f, 0.99f, 1f).map { steps.getInterpolation(it) })
    }

    @Test
    fun aFailedRepairReturnsToIdleWithAMessage() {
        // Port 0 picks a free port on loopback; with a backlog of 1, the page's connection waits
        // in the queue until accept below.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            pointAt(silent.localPort)
            val (host, page) = prepare()
            page.binding.startRepair.performClick()
            // The state is read before the server answers, so the page is caught while loading.
            idle()
            assertEquals(RepairPrepareActivity.STATE_LOADING, page.viewModel.state.value)
            assertTrue(host.findViewById<ProgressBar>(R.id.progress)!!.isShown)
            // the server hangs up without an answer, and is gone
            silent.accept().close()
            silent.close()
            waitFor("idle") { page.viewModel.state.value == RepairPrepareActivity.STATE_IDLE }
            assertEquals("修复失败，请稍后重试", ShadowToast.getTextOfLatestToast())
            // The progress view is removed from the window, not just hidden.
            assertEquals(null, host.findViewById<ProgressBar>(R.id.progress))
            assertEquals("开始修复", page.binding.startRepair.text)
        }
    }

    @Test
    fun savingWithoutStorageTellsTheUser() {
        val (host, page) = prepare()
        // Called directly with three arbitrary bytes; storage is not granted, so the listener must
        // ask for it.
        SaveClickListener(page, byteArrayOf(1, 2, 3)).onClick(page.binding.startRepair)
        idle()
        val request = shadowOf(host).lastRequestedPermission
        // A rationale of true marks the denial as one the user may still reverse, yet the plain
        // denial toast is expected.
        shadowOf(host.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        // One result entry answers a request for a single permission.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("您拒绝了授予权限，相关功能将不可用", ShadowToast.getTextOfLatestToast())
    }
}
