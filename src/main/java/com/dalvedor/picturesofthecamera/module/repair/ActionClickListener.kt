package com.dalvedor.picturesofthecamera.module.repair

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralveza.camera.R
import com.ralveza.camera.widget.PermissionRefreshCallbackD
import com.ralveza.camera.widget.Preview
import com.welsalia.permission.PermissionHelper

/**
 * The video placeholder's click: asks for the camera, then refreshes the placeholders.
 */
class ActionClickListener(private val preview: Preview, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a FragmentActivity host there is nowhere to ask from, so the click does nothing.
        val activity = preview.findActivity<FragmentActivity>() ?: return
        // The strings are the request's explanation and the toast shown after a denial.
        PermissionHelper.requestPermissionFromActivity(
            activity,
            Manifest.permission.CAMERA,
            preview.context.getString(R.string.permission_desc_camera),
            preview.context.getString(R.string.permission_denied_camera_toast),
            PermissionRefreshCallbackD(preview)
        )
    }
}
