package com.dalvedor.picturesofthecamera.module.repair

import com.welsalia.common.util.ServerConfig
import util.ImageApi

/**
 * The AI repair server, where ServerConfig points: it takes a photo and answers with the repaired
 * one.
 */
class RepairApi {
    /**
     * The URL is rebuilt on every call, so a change to ServerConfig applies to the next repair.
     */
    fun url(): String = "${ServerConfig.scheme}://${ServerConfig.host}:${ServerConfig.port}/repair"

    /** The repaired photo; null when the server answers with an error. Blocking. */
    fun repair(image: ByteArray): ByteArray? = ImageApi.post(url(), image, "application/octet-stream")
}
