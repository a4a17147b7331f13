package com.welsalia.common.widget

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralveza.camera.R
import com.ralveza.camera.widget.PermissionRefreshCallbackE
import com.ralveza.camera.widget.Preview
import com.welsalia.permission.PermissionHelper

/**
 * The audio placeholder's click: asks for the microphone, then refreshes the placeholders.
 */
class CommonClickListener(private val preview: Preview, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // If no FragmentActivity holds the preview, the click does nothing.
        val activity = preview.findActivity<FragmentActivity>() ?: return
        // Both messages are read from the preview's context. The callback is given the preview
        // itself.
        PermissionHelper.requestPermissionFromActivity(
            activity,
            Manifest.permission.RECORD_AUDIO,
            preview.context.getString(R.string.permission_desc_audio),
            preview.context.getString(R.string.permission_denied_audio_toast),
            PermissionRefreshCallbackE(preview)
        )
    }
}
