package com.dalvedor.picturesofthecamera.module.capture

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import logging.LogUtil
import toast.ToastUtil
import com.ralveza.camera.widget.CaptureResult

class PhotoResultHandler(private val activity: CaptureActivity) : CaptureResult {
    override fun invoke(result: Result<Pair<Any?, File>>) {
        result.onSuccess {
            val groupOwnerIp = activity.viewModel.connectionInfo.value?.groupOwnerAddress?.hostName ?: "192.168.49.1"
            activity.lifecycleScope.launch(Dispatchers.IO) {
                LogUtil.d("开始发送图片呀")
                // A 0 and then the JPEG, as the owner's accept loop reads it.
                activity.sendFile(groupOwnerIp, it.second)
                // The camera's temporary file is not needed once sent.
                it.second.delete()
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
