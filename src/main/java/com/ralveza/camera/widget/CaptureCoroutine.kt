/*
 * Takes a still photo from a Preview as a suspend extension. It runs the optional countdown,
 * lights the screen when the front flash applies, and hands a temporary file to CameraX on the IO
 * dispatcher. The outcome comes back later: on save the file is re-encoded and a success runnable
 * is posted to the view's thread, and on error a failure runnable is posted instead. Each runnable
 * carries the result and the saved brightness pair, and the success one also carries the tag. The
 * Boolean only says whether a capture was started or skipped, never whether the photo was saved.
 */
package com.ralveza.camera.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralveza.camera.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

suspend fun Preview.captureCoroutine(
    result: CaptureResult,
    tag: Any?
): Boolean {
    // False when no camera is bound to take the picture.
    if ((useCases.firstOrNull { it is ImageCapture } as ImageCapture?)?.camera == null) {
        return false
    }
    // While another countdown is running, playCountdown returns at once and leaves its mark in
    // place. The check below then returns true without taking a photo, so taps during a countdown
    // start only one capture.
    playCountdown()
    if (getTag(R.id.key_tag_on_count_down) != null) {
        return true
    }

    var brightnessView: Pair<Int, View>? = null
    // Front flash lights the screen with full window brightness and a white view added to the
    // window. It triggers for any flash mode except off, torch mode 3 included. The pair keeps the
    // system brightness (0–255) with the overlay view so dismissBrightnessOverlay can undo both.
    if (enableFlashOnFront && frontCamera && flashMode != ImageCapture.FLASH_MODE_OFF) {
        //获取当前屏幕亮度
        val nowBrightnessValue = Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS
        )
        findActivity<Activity>()?.window?.apply {
            attributes = attributes.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            }
        }

        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The default WindowManager.LayoutParams are match-parent in both directions, so the white
        // view fills the window.
        brightnessView = nowBrightnessValue to View(context).apply {
            setBackgroundColor(Color.WHITE)
            windowManager.addView(this, WindowManager.LayoutParams())
        }
    }

    // Blanks the preview for 20 ms, and postDelayed restores it on the UI thread.
    getPreview().visibility = View.INVISIBLE
    postDelayed({
        this@captureCoroutine.getPreview().visibility = View.VISIBLE
    }, 20)

    // withContext returns as soon as takePicture is queued and does not wait for the save. The
    // true at the end therefore means a capture was started.
    withContext(Dispatchers.IO) {
        val file: File = File.createTempFile("shemcamera", ".tmp")
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).setMetadata(ImageCapture.Metadata().apply {
            // With the front camera, the saved output is marked as horizontally reversed.
            isReversedHorizontal = frontCamera
        }).build()
        // Looked up again after the suspending countdown, so whatever use cases are current at
        // this point are used.
        val imageCapture: ImageCapture =
            useCases.first { it is ImageCapture } as ImageCapture
        imageCapture.takePicture(
            outputFileOptions,
            Dispatchers.IO.asExecutor(),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the IO executor, so the blocking Glide get stays off the main thread.
                // The decoded bitmap is written back over the same file as a quality-100 JPEG, and
                // the disk cache is skipped.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    Glide.with(this@captureCoroutine)
                        .asBitmap()
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .submit()
                        .get().apply {
                            FileOutputStream(file).use {
                                this.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            }
                        }
                    // post moves the success handling from the IO thread to the view's thread. The
                    // runnable owns the temporary file from here on.
                    post(
                        CaptureSuccessRunnable(
                            this@captureCoroutine,
                            file,
                            tag,
                            result,
                            brightnessView
                        )
                    )

                }

                override fun onError(exception: ImageCaptureException) {
                    // No photo came, so the temporary file is dropped.
                    file.delete()
                    // The failure runnable gets the same brightness pair as the success path.
                    post(
                        CaptureFailureRunnable(
                            result,
                            exception,
                            brightnessView,
                            this@captureCoroutine
                        )
                    )
                }
            }
        )
    }
    return true
}
