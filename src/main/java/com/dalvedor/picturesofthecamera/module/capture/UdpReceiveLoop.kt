/*
 * Passes each UDP datagram from the decoder's socket into its H.264 codec as one input buffer,
 * then renders any frames that are ready onto the decoder's surface. It also records the sender's
 * host address in clientHost, posting only when it changes. Because receive blocks, cancellation
 * is noticed only after a datagram arrives or an exception is thrown. Each exception is printed
 * and the loop goes on.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.media.MediaCodec
import androidx.lifecycle.MutableLiveData

import java.net.DatagramPacket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class UdpReceiveLoop(
    private val decoder: VideoDecoder,
    private val clientHost: MutableLiveData<String?>,
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            // The same 64 KiB array is reused for every packet. The valid bytes are therefore
            // copied out before they are queued.
            val receiveData = decoder.buffer
            val receivePacket = DatagramPacket(receiveData, receiveData.size)
            try {
                decoder.socket?.receive(receivePacket)
                receivePacket.address.hostAddress?.let {
                    if (clientHost.value != it) {
                        // postValue sets the value later on the main thread. A check made just
                        // after it may still see the old host and post it again.
                        clientHost.postValue(it)
                    }
                }
                val validData = receivePacket.data.copyOf(receivePacket.length)
                // If no input buffer frees up within 10 ms, this datagram's data is dropped.
                val inputBufferIndex = decoder.decoder.dequeueInputBuffer(10_000)
                if (inputBufferIndex >= 0) {
                    decoder.decoder.getInputBuffer(inputBufferIndex)!!.also {
                        it.clear()
                        it.put(validData)
                        // The presentation time is in microseconds: nanoTime divided by 1000.
                        decoder.decoder.queueInputBuffer(
                            inputBufferIndex,
                            0,
                            validData.size,
                            System.nanoTime() / 1000,
                            0
                        )
                    }
                }

                val bufferInfo = MediaCodec.BufferInfo()
                var outputBufferIndex = decoder.decoder.dequeueOutputBuffer(bufferInfo, 10_000)
                // Drains every ready output buffer. The first dequeue waits up to 10 ms and later
                // ones poll with a timeout of 0. Passing true to release renders each frame to the
                // surface.
                while (outputBufferIndex >= 0) {
                    decoder.decoder.releaseOutputBuffer(outputBufferIndex, true)
                    outputBufferIndex = decoder.decoder.dequeueOutputBuffer(bufferInfo, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
