/*
 * Supplies countdown views. size() returns value, and createView builds a bold white TextView
 * showing the given number at 108sp, since the textSize property is set in scaled pixels.
 */
package com.ralveza.camera.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

class NumberItemFactory(val value: Int) : CountdownViewPool {
    override fun createView(number: Int, context: Context): TextView = TextView(context).apply {
        text = number.toString()
        textSize = 108f
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun size(): Int  = value
}
