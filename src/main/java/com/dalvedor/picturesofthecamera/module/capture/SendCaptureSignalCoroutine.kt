/*
 * Plays the capture countdown on the main thread and, after it returns, hands host and
 * WriteSignalByteAction to sendOverSocket.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CaptureActivity.sendCaptureSignalCoroutine(host: String, captureButton: View) {
    withContext(Dispatchers.Main) { captureCountdownCoroutine(captureButton) }
    sendOverSocket(host, WriteSignalByteAction)
}
