// Stand-in for the ID-photo matting server, which cannot be had here: a small HTTP server on
// loopback. It answers POST image=<url-encoded Base64 image> with {"foreground": <Base64 PNG>},
// computed from the image: the pixels close to the colour of the top-left corner (the photo's
// background) become transparent. No AI, the plainest matting.
package server

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import javax.imageio.ImageIO
import java.awt.image.BufferedImage

class MattingServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/matting") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val image = form.split("&").firstOrNull { it.startsWith("image=") }
                ?.let { URLDecoder.decode(it.removePrefix("image="), "UTF-8") }
                ?.let { runCatching { ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(it))) }.getOrNull() }
            val (status, body) = if (image == null) {
                400 to "{\"error\":\"no image\"}"
            } else {
                200 to "{\"foreground\":\"${Base64.getEncoder().encodeToString(foreground(image))}\"}"
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    /** The image as a PNG whose background (the corner's colour, give or take) is transparent. */
    private fun foreground(image: BufferedImage): ByteArray {
        val background = image.getRGB(0, 0)
        val out = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val rgb = image.getRGB(x, y)
            out.setRGB(x, y, if (distance(rgb, background) < 48) 0 else rgb or (0xFF shl 24))
        }
        return ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
    }

    private fun distance(a: Int, b: Int): Int =
        maxOf(Math.abs((a shr 16 and 0xFF) - (b shr 16 and 0xFF)), Math.abs((a shr 8 and 0xFF) - (b shr 8 and 0xFF)), Math.abs((a and 0xFF) - (b and 0xFF)))

    override fun close() = server.stop(0)
}
