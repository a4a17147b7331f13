package com.welsalia.common.module.policy

import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow

/**
 * A popup menu row's click: hands its item to itemClick, then closes the popup.
 */
class MenuItemClickListener(
    private val id: Int,
    private val itemClick: (MenuItem) -> Unit,
    private val menuItem: MenuItem,
    private val popup: PopupWindow,
) : View.OnClickListener {
    override fun onClick(v: View) {
        itemClick(menuItem)
        // Dismissed after itemClick, so the popup is still showing while the handler runs.
        popup.dismiss()
    }
}
