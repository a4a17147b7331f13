/*
 * Accepts TCP connections on port 1224 one at a time. It passes each connection's first byte, as a
 * type code, and the rest of its stream to doHandle. The server socket is stored in the view
 * model, so closing it there makes accept throw, which ends the loop.
 */
package com.dalvedor.picturesofthecamera.module.capture

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.ServerSocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SocketAcceptLoop(
    private val viewModel: CaptureViewModel,
    private val doHandle: suspend (Int, InputStream) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        val serverSocket = ServerSocket(1224)
        serverSocket.reuseAddress = true
        viewModel.serverSocket = serverSocket
        while (true) {
            if (!scope.isActive) return
            val socket = try {
                serverSocket.accept()
            } catch (e: Exception) {
                return
            }
            // A connection is handled completely before the next accept. Its socket and stream are
            // closed afterwards.
            socket.use {
                val stream = socket.getInputStream().let { input ->
                    (input as? BufferedInputStream) ?: BufferedInputStream(input, DEFAULT_BUFFER_SIZE)
                }
                stream.use { input ->
                    val type = input.read()
                    doHandle(type, input)
                }
            }
        }
    }
}
