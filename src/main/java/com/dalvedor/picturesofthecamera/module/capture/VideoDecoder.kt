/*
 * Builds an AVC decoder that renders to the given surface and a UDP socket bound to port 1223. The
 * constructor configures and starts both. receive runs UdpReceiveLoop over this instance's codec,
 * socket and buffer inside a child scope, so it returns only when that loop ends.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface

import java.net.DatagramSocket

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class VideoDecoder(surface: Surface) {
    val decoder: MediaCodec
    var decodeJob: Job? = null
    val socket: DatagramSocket?
    val buffer: ByteArray

    init {
        decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        socket = DatagramSocket(1223)
        // 65,536 bytes covers the largest possible UDP payload, so datagrams are not truncated.
        buffer = ByteArray(65_536)
        decoder.configure(
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 960).apply {
                setInteger(
                    MediaFormat.KEY_ROTATION,
                    90
                )
            },
            surface,
            null,
            0
        )
        decoder.start()
    }


    /** Decodes the datagrams arriving on UDP 1223 onto the surface, until cancelled. */
    suspend fun receive(clientHost: MutableLiveData<String?>) = coroutineScope {
        UdpReceiveLoop(this@VideoDecoder, clientHost).run(this)
    }
}
