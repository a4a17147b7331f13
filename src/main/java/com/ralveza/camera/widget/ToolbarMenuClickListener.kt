/*
 * Handles the camera toolbar's menu. Ratio and camera switching toggle the item in place, while
 * delay and flash open a CameraMenuPopup dropdown. Those dropdown actions get the toolbar item so
 * they can show the chosen icon. Each handled id returns true, and any other id returns false so
 * it is left to other handlers.
 */
package com.ralveza.camera.widget

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.AspectRatio
import com.ralveza.camera.R

class ToolbarMenuClickListener(
    private val menuPopup: CameraMenuPopup,
    private val toolbar: Toolbar
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.camera_ratio -> {
                // The checked state doubles as the toggle flag: checked means 9:16, unchecked 3:4.
                item.isChecked = !item.isChecked
                item.setIcon(
                    if (item.isChecked) R.drawable.camera_ratio_9_16 else R.drawable.camera_ratio_3_4
                )
                // The icon names the ratio upright as 9:16, while AspectRatio names the same shape
                // 16:9.
                menuPopup.preview.photoRatio = if (item.isChecked) AspectRatio.RATIO_16_9 else AspectRatio.RATIO_4_3
                true
            }

            R.id.camera_delay -> {
                CameraMenuPopup.showMenu(toolbar.context, toolbar, R.menu.camera_delay, CaptureDelayMenuAction(item, menuPopup))
                true
            }

            R.id.camera_flash -> {
                CameraMenuPopup.showMenu(toolbar.context, toolbar, R.menu.camera_flash, FlashMenuAction(item, menuPopup))
                true
            }

            R.id.camera_switch -> {
                // Checked means the front camera, so the first tap from the unchecked state
                // selects it.
                item.isChecked = !item.isChecked
                menuPopup.preview.frontCamera = item.isChecked
                true
            }
            else -> false
        }
    }
}
