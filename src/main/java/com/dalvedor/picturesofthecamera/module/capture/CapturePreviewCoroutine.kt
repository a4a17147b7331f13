package com.dalvedor.picturesofthecamera.module.capture

import java.io.InputStream

/**
 * Any other value of clientOrServer does nothing.
 */
suspend fun CaptureActivity.capturePreviewCoroutine(clientOrServer: Int, inputStream: InputStream?) {
    // 0: read the received image from the stream, 1: take a photo and send it back
    if (clientOrServer == 0) {
        saveReceivedPhoto(inputStream ?: return)
    } else if (clientOrServer == 1) {
        mViewBinding.preview.requestPermission(PhotoResultHandler(this))
    }
}
