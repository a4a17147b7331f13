package com.dalvedor.picturesofthecamera.module.capture

import java.io.File

/**
 * The receiver must read and drop one leading 0 byte before the file content. The output stream is
 * owned by sendOverSocket.
 */
suspend fun CaptureActivity.sendFile(hostName: String?, file: File) =
    // 使用 CaptureActivity 类型的扩展函数，发送文件到指定主机
    sendOverSocket(hostName) { outputStream ->
        // 使用 use 确保输入流会被关闭
        file.inputStream().buffered().use {
            // 在输出流中写入一个 0 数据
            outputStream.write(0)
            // 将输入流的内容拷贝到输出流
            it.copyTo(outputStream)
        }
    }
