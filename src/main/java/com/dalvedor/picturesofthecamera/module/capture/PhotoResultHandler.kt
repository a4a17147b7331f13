package com.dalvedor.picturesofthecamera.module.capture

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import logging.LogUtil
import toast.ToastUtil

class PhotoResultHandler(private val activity: CaptureActivity) : (Result<Pair<Bitmap, File?>>) -> Unit {
    override fun invoke(result: Result<Pair<Bitmap, File?>>) {
        result.onSuccess {
            val saveFileSuccess: File? = it.second
            val groupOwnerIp = activity.mViewModel.wifiP2pInfo.value?.groupOwnerAddress?.hostName ?: "192.168.49.1"
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.sendOverSocket(groupOwnerIp) {
                    LogUtil.d("开始发送图片呀")
                    // The first byte tells the peer whether image bytes follow: 0 means no saved
                    // file, 1 means the file contents come next.
                    if (saveFileSuccess == null) {
                        it.write(0)
                        LogUtil.d("本地图片不存在")
                    } else {
                        LogUtil.d("本地图片存在")
                        it.write(1)
                        val bytes = saveFileSuccess.readBytes()
                        it.write(bytes)
                        LogUtil.d("发送图片的长度为--->${bytes.size}")
                        // The image has no length prefix, so this "img~~~" marker is the only
                        // end-of-image signal the reader can look for.
                        it.write("img~~~".encodeToByteArray())
                    }
                }
            }
        }
        // Failure only logs and toasts; nothing is written to the socket, so the peer gets no
        // status byte for this capture.
        result.exceptionOrNull()?.let {
            LogUtil.d(it)
            ToastUtil.showToast(activity, "拍照失败，请稍后再试")
        }
    }
}
