// Stand-in for the AI repair server, which cannot be had here: a small HTTP server on loopback.
// It answers POST /repair (the photo's bytes) with a JPEG computed from the photo: each colour
// channel stretched to the full 0-255 range (auto levels), which brings back a faded photo's
// contrast. No AI, the plainest repair.
package server

import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class RepairServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/repair") { exchange ->
            val image = runCatching { ImageIO.read(ByteArrayInputStream(exchange.requestBody.readBytes())) }.getOrNull()
            val body = image?.let { ByteArrayOutputStream().also { out -> ImageIO.write(levels(image), "jpg", out) }.toByteArray() }
            exchange.sendResponseHeaders(if (body == null) 400 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        server.start()
    }

    private fun levels(image: BufferedImage): BufferedImage {
        val low = IntArray(3) { 255 }
        val high = IntArray(3)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val rgb = image.getRGB(x, y)
            for (c in 0..2) {
                val v = rgb shr (16 - 8 * c) and 0xFF
                low[c] = minOf(low[c], v)
                high[c] = maxOf(high[c], v)
            }
        }
        val out = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val rgb = image.getRGB(x, y)
            var stretched = 0
            for (c in 0..2) {
                val v = rgb shr (16 - 8 * c) and 0xFF
                val range = maxOf(high[c] - low[c], 1)
                stretched = stretched or (((v - low[c]) * 255 / range) shl (16 - 8 * c))
            }
            out.setRGB(x, y, stretched)
        }
        return out
    }

    override fun close() = server.stop(0)
}
