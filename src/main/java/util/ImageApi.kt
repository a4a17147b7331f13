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
    fun post(url: String, formBody: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 30_000
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(formBody.toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
