/*
 * Applies a choice from the flash popup. The toolbar item takes the chosen icon, and the item id
 * is mapped to a flash mode value that is written to the preview's flashMode.
 */
package com.ralveza.camera.widget

import android.view.MenuItem
import androidx.camera.core.ImageCapture
import com.ralveza.camera.R

class FlashMenuAction(
    private val menuItem: MenuItem,
    private val menuPopup: CameraMenuPopup
) : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        menuItem.icon = item.icon
        // 闪光灯模式
        val mode = when (item.itemId) {
            // Unknown items fall back to FLASH_MODE_OFF, the same as flash_close.
            R.id.flash_auto -> ImageCapture.FLASH_MODE_AUTO
            R.id.flash_open -> ImageCapture.FLASH_MODE_ON
            R.id.flash_close -> ImageCapture.FLASH_MODE_OFF
            R.id.flash_always -> 3
            else -> ImageCapture.FLASH_MODE_OFF
        }
        menuPopup.preview.flashMode = mode
    }
}
