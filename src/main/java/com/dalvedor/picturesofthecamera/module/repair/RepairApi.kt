package com.dalvedor.picturesofthecamera.module.repair

import com.welsalia.common.util.ServerConfig
import java.net.HttpURLConnection
import java.net.URL

/**
 * The AI repair server, where ServerConfig points: it takes a photo and answers with the repaired
 * one.
 */
class RepairApi {
    fun url(): String = "${ServerConfig.scheme}://${ServerConfig.host}:${ServerConfig.port}/repair"

    /** The repaired photo; null when the server answers with an error. Blocking. */
    fun repair(image: ByteArray): ByteArray? {
        val connection = URL(url()).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.outputStream.use { it.write(image) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }
}
