package util

import com.welsalia.common.util.ServerConfig
import java.net.HttpURLConnection
import java.net.URL

/**
 * The matting server, where ServerConfig points.
 */
object ImageApi {
    fun url(): String = "${ServerConfig.scheme}://${ServerConfig.host}:${ServerConfig.port}/matting"

    /** Posts a form body and gives the answer's text; null when the server answers with an error. */
    fun post(url: String, formBody: String): String? =
        post(url, formBody.toByteArray(), "application/x-www-form-urlencoded")?.toString(Charsets.UTF_8)

    /** Posts body and gives the answer; null when the server answers with an error. Blocking. */
    fun post(url: String, body: ByteArray, contentType: String): ByteArray? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Up to 10 s to connect and 60 s between reads; past either, the call throws
            // SocketTimeoutException.
            connection.connectTimeout = 10_000
            connection.readTimeout = 60_000
            connection.setRequestProperty("Content-Type", contentType)
            // Writing the body sends the request; use closes the stream afterwards.
            connection.outputStream.use { it.write(body) }
            // Any status but 200, even another 2xx, gives null, and the error body is never read.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.use { it.readBytes() }
        } finally {
            // Runs on every path, also when writing or reading throws.
            connection.disconnect()
        }
    }
}
