package com.dalvedor.picturesofthecamera.module.capture

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any other value of type does nothing.
 */
suspend fun CaptureActivity.capturePreviewCoroutine(type: Int, inputStream: InputStream?) {
    // 0: read the received image from the stream, 1: take a photo and send it back
    if (type == 0) {
        saveReceivedPhoto(inputStream ?: return)
    } else if (type == 1) {
        withContext(Dispatchers.Main) { binding.preview.requestPermission(PhotoResultHandler(this@capturePreviewCoroutine)) }
    }
}
