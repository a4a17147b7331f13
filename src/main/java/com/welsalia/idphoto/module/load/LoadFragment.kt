/*
 * Takes the photo handed to the host activity, sends it to an image service and opens an edit
 * preview with the foreground image the service returns. On activity creation the bitmap is
 * loaded, mirrored for one timestamp value, and passed to processImage. processImage shows the
 * picture and starts a handler-driven progress bar. It then posts the Base64-encoded image on the
 * view model's async. The result callback stops the bar, parses the JSON into ImgResult and writes
 * the decoded foreground to the cache directory. It then starts EditPreviewFragment with that
 * file's URI and finishes this page. The progress fields are shared between the runnable and that
 * callback.
 */
package com.welsalia.idphoto.module.load

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Base64

import androidx.core.net.toUri
import androidx.core.os.bundleOf

import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.coroutine.CoroutineHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.idphoto.data.bean.ImgResult
import com.welsalia.idphoto.databinding.FragmentLoadBinding
import com.welsalia.idphoto.module.save.EditPreviewFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.squareup.moshi.Moshi

import util.BitmapCodec
import util.ImageApi

import org.koin.androidx.viewmodel.ViewModelOwner

import statusbar.StatusBarUtil
import toast.ToastUtil

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getStateViewModel

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

class LoadFragment : BaseVMFragment<FragmentLoadBinding, LoadViewModel>() {

    // 使用宿主 Activity 的 Intent extras 作为 ViewModel 的初始状态
    override val viewModel: LoadViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getStateViewModel(
            null,
            LoadViewModel::class,
            { requireActivity().intent.extras ?: bundleOf() },
            { ViewModelOwner(this, this) },
            null
        )
    }

    /**
     * Value shown on the next tick. It rises by one per tick.
     */
    private var progress = 0
    /**
     * Cleared by the result callback so the runnable stops rescheduling itself.
     */
    private var progressRunning: Boolean = true
    private val handler = Handler()
    /**
     * Reposts itself every 20 ms. Starting from 0 it shows 0 through 89 and stops once progress
     * reaches 90, about 1.8 s later. It stops sooner if progressRunning turns false.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (progress < 90 && progressRunning) {
                binding.progressBar.progress = progress++
                handler.postDelayed(this, 20)
            }
        }
    }

    override fun isTopBarEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.lifecycleOwner = this
        topBar?.setTitle("")

        StatusBarUtil.immersive(activity)
        StatusBarUtil.fit(activity)

        if (viewModel.imageIntent != null) {
            var bitmap = loadBitmap()
            if (bitmap != null) {
                // A timestamp of exactly 4326 mirrors the image. Any other value, including the
                // default 0, passes it unchanged.
                if (viewModel.timestamp == 4326L) {
                    val matrix = Matrix()
                    matrix.postScale(-1f, 1f)  // 镜像水平翻转
                    // A scale of -1 on x flips left and right. createBitmap returns the flipped
                    // copy, which replaces the original reference.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    processImage(bitmap)
                } else {
                    processImage(bitmap)
                }
            }
        }
    }

    private fun processImage(bitmap: Bitmap) {
        binding.imgHead.setImageBitmap(bitmap)
        CoroutineHelper.launch(
            viewModel.async {
                // A zero delay queues the first tick on the handler's thread instead of running it
                // inline.
                handler.postDelayed(progressRunnable, 0)
                // Stays null when encoding or the request throws; the page then says so.
                var result: String? = null
                try {
                    val base64 = BitmapCodec.toBase64(bitmap)
                    // Base64 text can contain '+', '/' and '=', which must be percent-encoded in a
                    // form body to reach the server intact.
                    val data = "image=${URLEncoder.encode(base64, "UTF-8")}"
                    result = ImageApi.post(ImageApi.url(), data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
        ) {
            // Set before either branch so the bar stops whether the request failed or returned
            // data.
            progressRunning = false
            if (it == null) return@launch ToastUtil.showToast(this@LoadFragment, "制作失败，请稍后重试")
            // Jumps straight to 100, since the runnable never goes past 89.
            binding.progressBar.progress = 100
            val imgResult: ImgResult = get<Moshi>().adapter(ImgResult::class.java).fromJson(it)!!
            val bytes: ByteArray = Base64.decode(imgResult.foreground, Base64.DEFAULT)
            val foreground = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // The name is fixed, so each run overwrites the file from the previous run.
            val file = File(context?.cacheDir, "photo.jpg")
            try {
                val bufferedOutputStream = BufferedOutputStream(FileOutputStream(file))
                foreground!!.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream)
                bufferedOutputStream.flush()
                bufferedOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The next page receives the file only through this Intent's data URI, stored under
            // "imageData".
            val intent = Intent().apply {
                data = file.toUri()
            }
            val navigator = IntentStarter(this@LoadFragment)
            navigator.put("imageData", intent)
            navigator.startFragment(
                EditPreviewFragment::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
            finishPage()
        }
    }

    private fun loadBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        // An inline "bitmap" extra takes priority over a data URI. When neither is present, or the
        // URI cannot be opened or decoded, null is returned and nothing is processed.
        if (viewModel.imageIntent!!.hasExtra("bitmap")) {
            bitmap = viewModel.imageIntent!!.getParcelableExtra("bitmap")
        } else if (viewModel.imageIntent!!.data != null) {
            try {
                // A URI goes through downsampling and EXIF rotation, while an inline extra is used
                // as it is. Only FileNotFoundException is caught here.
                bitmap = viewModel.loadCorrectedBitmap(viewModel.imageIntent!!.data!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }
}
