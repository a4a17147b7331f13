/*
 * Applies a choice from the delay popup. The toolbar item takes the chosen icon, and the ids for
 * 3, 5 and 10 set a NumberItemFactory of that size as captureDelay, while any other id sets
 * captureDelay to null.
 */
package com.ralveza.camera.widget

import android.view.MenuItem
import com.ralveza.camera.R

class CaptureDelayMenuAction(
    private val menuItem: MenuItem,
    private val menuPopup: CameraMenuPopup
) : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        menuItem.icon = item.icon
        val delay = when (item.itemId) {
            R.id.camera_delay_3 -> 3
            R.id.camera_delay_5 -> 5
            R.id.camera_delay_10 -> 10
            else -> null
        }
        menuPopup.preview.captureDelay = delay?.let { NumberItemFactory(it) }
    }
}
