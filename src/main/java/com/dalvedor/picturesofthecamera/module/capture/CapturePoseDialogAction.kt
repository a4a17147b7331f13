/*
 * Fills in the pose dialog's binding when the bottom dialog invokes it: the bottom dialog becomes
 * the lifecycle owner, so the data-bound views follow the capture activity's view model only while
 * it lives.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.app.Dialog
import com.dalvedor.picturesofthecamera.databinding.DialogCapturePoseBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class CapturePoseDialogAction(
    private val bottomDialog: CommonBottomDialog<DialogCapturePoseBinding>,
    private val activity: CaptureActivity
) : (DialogCapturePoseBinding, Dialog) -> Unit {
    
    override fun invoke(binding: DialogCapturePoseBinding, dialog: Dialog) {
        binding.lifecycleOwner = bottomDialog
        binding.vm = activity.viewModel
    }
}
