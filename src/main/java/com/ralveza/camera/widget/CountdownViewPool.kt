package com.ralveza.camera.widget

import android.content.Context
import android.view.View

/** The views of a capture countdown: size() numbers, each shown by createView. */
interface CountdownViewPool {
    fun size(): Int

    /**
     * Builds the view that shows number; size() gives how many numbers there are.
     */
    fun createView(number: Int, context: Context): View
}
