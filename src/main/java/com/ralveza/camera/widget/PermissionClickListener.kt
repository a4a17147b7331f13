/*
 * Handles taps by asking the enclosing FragmentActivity for the CAMERA permission through
 * PermissionHelper. It passes the description and denial texts from resources, plus a
 * PermissionRefreshCallbackF holding the preview.
 */
package com.ralveza.camera.widget

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionHelper
import com.ralveza.camera.R

class PermissionClickListener(private val preview: Preview) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the preview is not inside a FragmentActivity, the tap does nothing.
        preview.findActivity<FragmentActivity>()?.let {
            PermissionHelper.requestPermissionFromActivity(
                it,
                android.Manifest.permission.CAMERA,
                preview.context.getString(R.string.permission_desc_camera),
                preview.context.getString(R.string.permission_denied_camera_toast),
                PermissionRefreshCallbackF(preview)
            )
        }
    }
}
