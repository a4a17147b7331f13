/*
 * Click handler for the allow button of the location dialog, which requests fine location through
 * the dialog itself.
 */
package com.dalvedor.picturesofthecamera.module.main

import android.Manifest
import android.view.View
import com.welsalia.permission.PermissionHelper
import com.dalvedor.picturesofthecamera.databinding.DialogUseClassBinding
import com.dalvedor.picturesofthecamera.module.capture.CaptureActivity
import com.rainy.dialog.CommonBindDialog

class PermissionRequestClickListener(private val dialog: CommonBindDialog<DialogUseClassBinding>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.apply {
            // The two texts explain why location is needed and say the feature is unavailable if
            // it is refused.
            PermissionHelper.requestPermissionFromFragment(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                "为了使用帮拍功能，查找附近的其它手机来作为你的摄影师，请允许使用位置权限",
                "您拒绝了授予位置权限，帮拍功能不可用",
            ) {
                CaptureActivity.launch(this)
                // Dismissal happens only inside this callback, so this handler closes the dialog
                // only on that path.
                this.dismiss()
            }
        }
    }
}
