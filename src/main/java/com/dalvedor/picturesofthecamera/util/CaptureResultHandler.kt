/*
 * Saves a finished capture into a folder named after the app under the public DCIM directory, or
 * reports a failed capture. On success, three steps run in order on the IO dispatcher: the
 * camera's file is copied, handed to the media scanner, and deleted. On failure, logging and the
 * toast happen at once, while analytics reporting and the upload run in a coroutine.
 */
package com.dalvedor.picturesofthecamera.util

import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.Analytics
import com.welsalia.statistics.StatisticsReporter
import com.dalvedor.picturesofthecamera.R
import com.ralveza.camera.widget.CaptureResult
import com.ralveza.camera.widget.Preview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogUtil
import toast.ToastUtil
import java.io.File

internal class CaptureResultHandler(
    private val preview: Preview
) : CaptureResult {
    override fun invoke(result: Result<Pair<Any?, File>>) {
        result.onSuccess {
            val directory = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                preview.context.getString(R.string.app_name)
            )
            // The name is the current millisecond count, so two saves within one millisecond share
            // a name, and overwrite = true lets the later one replace the earlier one.
            val file = File(directory, "${System.currentTimeMillis()}.jpg")
            // Without a view-tree lifecycle owner nothing is launched, so the capture is neither
            // copied nor deleted.
            preview.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                val savedFile = it.second.copyTo(file, overwrite = true)
                MediaScannerConnection.scanFile(
                    preview.context, arrayOf(savedFile.toString()), null, null
                )
                // The camera's temporary file is not needed once copied.
                it.second.delete()
            }
        }.onFailure {
            LogUtil.e(it)
            preview.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                Analytics.reportError("take_photo", it)
                StatisticsReporter.upload()
            }
            ToastUtil.showToast(preview.context, "拍照失败，请稍后重试")
        }
    }
}
