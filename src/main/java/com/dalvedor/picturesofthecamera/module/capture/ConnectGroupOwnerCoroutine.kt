package com.dalvedor.picturesofthecamera.module.capture

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket

suspend fun CaptureActivity.connectGroupOwnerCoroutine(hevcEncoder: VideoEncoder) {
    val address = mViewModel.connectionInfo.value?.groupOwnerAddress?.hostName ?: "192.168.49.1"
    val target = InetSocketAddress(address, 1223)

    hevcEncoder.encoder.start()
    // Cancels any earlier send loop so only one coroutine drains the encoder queue.
    hevcEncoder.encodeJob?.cancel()
    hevcEncoder.encodeJob = lifecycleScope.launch(Dispatchers.IO) {
        val socket = Socket()
        // Port 1223 on the group owner; connect blocks, which is why this runs on IO.
        socket.connect(target)
        while (true) {
            // take() blocks until the encoder queues a frame; the loop ends only on cancellation
            // or a socket error.
            val eb = hevcEncoder.encodedData.take()
            socket.getOutputStream().write(eb)
        }
    }
}
