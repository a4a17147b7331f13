/*
 * Sets up a join-group CommonBindDialog before it shows. It sets the layout and installs an action
 * that receives the binding and wires it to the activity. Each call creates a new action tied to
 * that dialog.
 */
package com.dalvedor.picturesofthecamera.module.capture

import com.dalvedor.picturesofthecamera.R
import com.dalvedor.picturesofthecamera.databinding.DialogJoinGroupBinding
import com.rainy.dialog.CommonBindDialog

class JoinGroupDialogBinder(private val activity: CaptureActivity) : (CommonBindDialog<DialogJoinGroupBinding>) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog<DialogJoinGroupBinding>) {
        commonBindDialog.apply {
            action = JoinGroupDialogAction(this@JoinGroupDialogBinder.activity, this)
            layoutId = R.layout.dialog_join_group
        }
    }
}
