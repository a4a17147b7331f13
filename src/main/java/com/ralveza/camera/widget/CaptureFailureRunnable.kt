/*
 * Delivers a failed capture to the callback as a Result failure, then dismisses the brightness
 * overlay, passing on the possibly null pair it was given.
 */
package com.ralveza.camera.widget

import android.view.View
import androidx.camera.core.ImageCaptureException

class CaptureFailureRunnable(
    val callback: CaptureResult,
    val exception: ImageCaptureException,
    val brightnessPairRef: Pair<Int, View>?,
    val preview: Preview
) : Runnable {
    override fun run() {
        callback(Result.failure(exception))
        preview.dismissBrightnessOverlay(brightnessPairRef)
    }
}
