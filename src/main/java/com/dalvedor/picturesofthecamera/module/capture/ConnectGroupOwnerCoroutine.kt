package com.dalvedor.picturesofthecamera.module.capture

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import logging.LogUtil
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

suspend fun CaptureActivity.connectGroupOwnerCoroutine(videoEncoder: VideoEncoder) {
    val address = viewModel.connectionInfo.value?.groupOwnerAddress?.hostName ?: "192.168.49.1"
    val target = InetSocketAddress(address, 1223)

    // A codec is started once; a later call only replaces the send loop.
    if (videoEncoder.encodeJob == null) videoEncoder.encoder.start()
    // Cancels any earlier send loop so only one coroutine drains the encoder queue.
    videoEncoder.encodeJob?.cancel()
    videoEncoder.encodeJob = lifecycleScope.launch(Dispatchers.IO) {
        try {
            // Port 1223 on the group owner; connect blocks, which is why this runs on IO. The
            // socket is closed however the loop ends.
            Socket().use { socket ->
                socket.connect(target)
                while (true) {
                    // take() blocks until the encoder queues a frame; cancellation interrupts it,
                    // and a socket error ends the loop too.
                    val frame = runInterruptible { videoEncoder.encodedData.take() }
                    socket.getOutputStream().write(frame)
                }
            }
        } catch (e: IOException) {
            LogUtil.e(e)
        }
    }
}
