package com.dalvedor.picturesofthecamera.module.capture

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.Surface

import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class VideoEncoder {
    val encoder: MediaCodec
    var encodeJob: Job? = null
    val bufferInfo: MediaCodec.BufferInfo
    val socket: DatagramSocket
    val inputSurface: Surface

    /** Encoded frames for a sender that drains a queue (the TCP variant). */
    val encodedData = LinkedBlockingQueue<ByteArray>()

    init {
        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        bufferInfo = MediaCodec.BufferInfo()
        // Unbound socket on an ephemeral port, used only for sending.
        socket = DatagramSocket()

        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 960)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, 2_000_000)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        // A key frame every second lets a receiver recover within about 30 frames after packet
        // loss.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)

        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // Must be called after configure and before start.
        inputSurface = encoder.createInputSurface()
    }

    /**
     * Starts encoding and sends each encoded buffer to the group owner's UDP 1223 until
     * cancelled; a null owner address means the default group owner. The codec, its surface and
     * the socket are released when sending ends.
     */
    suspend fun send(groupOwner: InetAddress?) = coroutineScope {
        encoder.start()
        val owner = groupOwner ?: InetAddress.getByName("192.168.49.1")
        try {
            EncodedFrameSender(this@VideoEncoder, InetSocketAddress(owner, 1223)).run(this)
        } finally {
            encoder.release()
            inputSurface.release()
            socket.close()
        }
    }
}
