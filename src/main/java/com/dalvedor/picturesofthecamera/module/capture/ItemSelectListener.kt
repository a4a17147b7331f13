/*
 * Toggles the selected pose on click. Clicking the string that is already selected clears it to
 * null, and clicking any other string selects it.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.view.View

import listener.OnItemClickListener

class ItemSelectListener(private val viewModel: CaptureViewModel) :
    OnItemClickListener<Any> {
    override fun onItemClick(itemView: View, view: View, item: Any) {
        // Every item must be a String, or this throws ClassCastException.
        val value = item as String
        if (viewModel.selectedPose.value == value) {
            viewModel.selectedPose.value = null
        } else {
            viewModel.selectedPose.value = value
        }
    }
}
