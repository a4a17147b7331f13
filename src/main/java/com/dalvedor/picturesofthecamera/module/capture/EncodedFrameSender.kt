/*
 * Pulls encoded buffers from the VideoEncoder's codec and sends each one as a single UDP datagram
 * to a fixed target until the scope is cancelled. It uses the encoder's shared bufferInfo and
 * socket, and it needs the codec to have been started already.
 */
package com.dalvedor.picturesofthecamera.module.capture

import java.net.DatagramPacket
import java.net.InetSocketAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import logging.LogUtil

class EncodedFrameSender(
    private val encoder: VideoEncoder,
    private val target: InetSocketAddress,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Waits up to 10 ms (10_000 µs). A negative index, such as a timeout or a format
            // change, is skipped, and the loop checks for cancellation again.
            val outputBufferIndex = encoder.encoder.dequeueOutputBuffer(encoder.bufferInfo, 10_000)
            if (outputBufferIndex >= 0) {
                val encodedData = encoder.encoder.getOutputBuffer(outputBufferIndex)!!
                val outData = ByteArray(encoder.bufferInfo.size)
                encodedData.get(outData)
                val packet = DatagramPacket(outData, outData.size, target)
                try {
                    encoder.socket.send(packet)
                } catch (e: Exception) {
                    LogUtil.d(e)
                }
                // The buffer is released even when sending failed, so the codec gets it back. The
                // false argument means it is not rendered.
                encoder.encoder.releaseOutputBuffer(outputBufferIndex, false)
            }
        }
    }
}
