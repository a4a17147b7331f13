package com.ralveza.camera.widget

import android.view.MenuItem
import com.ralveza.camera.R

class FlashMenuAction(
    private val menuItem: MenuItem,
    private val menuPopup: CameraMenuPopup
) : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        menuItem.icon = item.icon
        // 闪光灯模式
        val mode = when (item.itemId) {
            // Unknown items fall back to 2, the same as flash_close.
            R.id.flash_auto -> 0
            R.id.flash_open -> 1
            R.id.flash_close -> 2
            R.id.flash_always -> 3
            else -> 2
        }
        menuPopup.preview.flashMode = mode
    }
}
