/*
 * Delivers a successful capture to the callback as the pair of label and file, then dismisses the
 * brightness overlay with the possibly null pair.
 */
package com.ralveza.camera.widget

import android.view.View
import java.io.File

class CaptureSuccessRunnable(
    val preview: Preview,
    val file: File,
    val label: Any?,
    val callback: CaptureResult,
    val brightnessPairRef: Pair<Int, View>?
) : Runnable {
    override fun run() {
        callback(Result.success(label to file))
        preview.dismissBrightnessOverlay(brightnessPairRef)
    }
}
