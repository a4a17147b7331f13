/*
 * Writes one byte, 1, to the stream, which sendCaptureSignalCoroutine sends as the capture signal.
 */
package com.dalvedor.picturesofthecamera.module.capture

import java.io.OutputStream

object WriteSignalByteAction : (OutputStream) -> Unit {
    override fun invoke(outputStream: OutputStream) {
        outputStream.write(1)
    }
}
