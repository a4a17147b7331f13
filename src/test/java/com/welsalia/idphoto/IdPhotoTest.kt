package com.welsalia.idphoto

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.dalvedor.picturesofthecamera.R
import com.welsalia.common.util.ServerConfig
import com.welsalia.idphoto.module.ClassifyPreviewFragment
import com.welsalia.idphoto.module.IdPhotoActivity
import com.welsalia.idphoto.module.load.LoadFragment
import com.welsalia.idphoto.module.load.LoadViewModel
import com.welsalia.idphoto.module.save.EditPreviewFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import server.MattingServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(page: Class<out Fragment>, extras: Intent = Intent()): FragmentAttachActivity {
        val intent = Intent(extras).setClass(app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.FRAGMENT_CLASS, page.name)
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Each host holds exactly one fragment.
     */
    private fun FragmentAttachActivity.page() = supportFragmentManager.fragments.single()

    /** A photo on a plain background, as a JPEG file. */
    private fun photo(width: Int, height: Int, rotate90: Boolean = false): File {
        // A blue background with a skin-toned circle of radius width/4 at the centre.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(30, 136, 229))
            drawCircle(width / 2f, height / 2f, width / 4f, android.graphics.Paint().apply { color = Color.rgb(255, 204, 128) })
        }
        val file = File.createTempFile("photo", ".jpg", app.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // EXIF orientation 6 asks readers to turn the image 90° clockwise; only the tag changes,
        // not the pixels.
        if (rotate90) ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        return file
    }

    /**
     * Collects every TextView depth-first, including nested ones.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSizeRowOpensItsPreviewWithTitleAndLabels() {
        val sizes = open(IdPhotoActivity::class.java)
        assertEquals("证件照", (sizes.page() as IdPhotoActivity).topBar!!.titleView!!.text)
        texts(sizes.window.decorView).first { it.text == "一寸" }.performClick()
        val started = shadowOf(sizes).nextStartedActivity
        assertEquals(ClassifyPreviewFragment::class.java.name, started.getStringExtra(FragmentAttachActivity.FRAGMENT_CLASS))

        val preview = open(ClassifyPreviewFragment::class.java, started)
        val page = preview.page() as ClassifyPreviewFragment
        assertEquals("一寸照片", page.topBar!!.titleView!!.text)
        assertTrue(texts(page.requireView()).map { it.text.toString() }.containsAll(listOf("25*35mm", "295*413px")))
        assertEquals(5, page.binding.banner.viewPager2.adapter!!.itemCount)
    }

    @Test
    fun pickedPhotoGoesToTheLoadPage() {
        // The title extra is given directly, skipping the size list.
        val preview = open(ClassifyPreviewFragment::class.java, Intent().putExtra("title", "二寸"))
        val page = preview.page() as ClassifyPreviewFragment
        texts(page.requireView()).first { it.text == "选择照片" }.performClick()
        val request = shadowOf(preview).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val picked = Intent().setData(Uri.fromFile(photo(60, 80)))
        shadowOf(preview).receiveResult(request.intent, Activity.RESULT_OK, picked)
        idle()
        val load = shadowOf(preview).nextStartedActivity
        assertEquals(LoadFragment::class.java.name, load.getStringExtra(FragmentAttachActivity.FRAGMENT_CLASS))
        // The picked intent travels nested inside the load intent under this literal key.
        assertEquals(picked.data, load.getParcelableExtra<Intent>("IntentConstants.IMG_DATA")!!.data)
    }

    @Test
    fun loadSamplesLargePhotosAndFollowsExifRotation() {
        val model = LoadViewModel(app, SavedStateHandle())
        // 3000×4000 comes back as 750×1000, a quarter on each side.
        val upright = model.loadCorrectedBitmap(Uri.fromFile(photo(3000, 4000)))!!
        assertEquals(750 to 1000, upright.width to upright.height)
        // 600×800 tagged as turned comes back 800×600: rotated, not scaled down.
        val turned = model.loadCorrectedBitmap(Uri.fromFile(photo(600, 800, rotate90 = true)))!!
        assertEquals(800 to 600, turned.width to turned.height)
    }

    private fun loadPage(): FragmentAttachActivity =
        open(LoadFragment::class.java, Intent().putExtra("IntentConstants.IMG_DATA", Intent().setData(Uri.fromFile(photo(300, 400)))))

    @Test
    fun loadUploadsToTheMattingServerAndOpensTheEditor() {
        MattingServer().use { server ->
            ServerConfig.scheme = "http"
            ServerConfig.host = "127.0.0.1"
            ServerConfig.port = server.port
            val load = loadPage()
            // Polls every 50 ms for up to 10 s, idling so main-thread callbacks can start the
            // editor.
            val deadline = System.currentTimeMillis() + 10_000
            var started: Intent? = null
            while (started == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
                started = shadowOf(load).nextStartedActivity
            }
            assertEquals(EditPreviewFragment::class.java.name, started!!.getStringExtra(FragmentAttachActivity.FRAGMENT_CLASS))
            // On success the load page finishes itself.
            assertTrue(load.isFinishing)
            val result = File(started.getParcelableExtra<Intent>("imageData")!!.data!!.path!!)
            val foreground = BitmapFactory.decodeFile(result.path)
            // the plain background is cut away, the face stays
            assertEquals(0, Color.alpha(foreground.getPixel(2, 2)))
            assertEquals(255, Color.alpha(foreground.getPixel(150, 200)))

            val editor = open(EditPreviewFragment::class.java, started)
            val page = editor.page() as EditPreviewFragment
            assertEquals("编辑预览", page.topBar!!.titleView!!.text)
            editor.findViewById<View>(R.id.save_scale_type)!!.performClick()
            val dcim = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.app_name))
            // Saving writes exactly one file, identical to the cut-out.
            assertTrue(dcim.listFiles()!!.single().readBytes().contentEquals(result.readBytes()))
        }
    }

    @Test
    fun failedUploadLeavesTheLoadPageOpen() {
        // The server is closed at once, leaving its port with nothing listening.
        val closed = MattingServer().let { it.close(); it.port }
        ServerConfig.scheme = "http"
        ServerConfig.host = "127.0.0.1"
        ServerConfig.port = closed
        val load = loadPage()
        // A fixed wait lets the failed upload come back before the looper is drained.
        Thread.sleep(500)
        idle()
        assertFalse(load.isFinishing)
        // The load page stays in place after the failure.
        assertTrue(load.page() is LoadFragment)
        assertEquals("制作失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
