package com.dalvedor.picturesofthecamera.module.repair

import android.media.MediaScannerConnection
import android.os.Environment
import com.dalvedor.picturesofthecamera.R
import toast.ToastUtil
import java.io.File

/**
 * Saves the repaired image to the app's DCIM folder and tells the user where.
 */
class ShowRepairResultAction(private val activity: RepairPrepareActivity, private val imageBytes: ByteArray) : () -> Unit {
    override fun invoke() {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            activity.getString(R.string.app_name)
        )
        // The folder under DCIM is named after the app and created if missing.
        directory.mkdirs()
        val file = File(directory, "${System.currentTimeMillis()}.jpg")
        file.writeBytes(imageBytes)
        // Scanning makes the new file visible to gallery apps through the media store.
        MediaScannerConnection.scanFile(activity.requireContext(), arrayOf(file.toString()), null, null)
        ToastUtil.showToast(activity, "图片已保存到$directory")
    }
}
