package com.welsalia.modulecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A clickable row of a menu: its text, vertically centred.
 */
class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Clickable before any listener is set, so the row takes touches from the start.
        isClickable = true
    }
}
