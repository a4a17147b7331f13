/*
 * Unchecks the given CheckedTextView when invoked; used as the pose dialog's dismiss callback.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.view.View
import android.widget.CheckedTextView

class ViewUncheckAction(private val v: View) : () -> Unit {
    override fun invoke() {
        (v as CheckedTextView).isChecked = false

    }
}
