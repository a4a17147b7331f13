/*
 * Disables the capture button, plays the preview's countdown with a capture delay set, then clears
 * the delay and re-enables the button.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.view.View
import com.ralveza.camera.widget.NumberItemFactory

suspend fun CaptureActivity.captureCountdownCoroutine(captureButton: View) {
    captureButton.isEnabled = false
    binding.preview.captureDelay = NumberItemFactory(5)
    binding.preview.playCountdown()
    binding.preview.captureDelay = null
    captureButton.isEnabled = true
}
