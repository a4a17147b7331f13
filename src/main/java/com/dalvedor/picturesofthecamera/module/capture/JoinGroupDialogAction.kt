/*
 * Binds the join-group dialog to the capture activity's view model, with the dialog's view
 * lifecycle as owner. Clicks on list items go to a listener that connects to the chosen peer and
 * dismisses this dialog.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.app.Dialog
import com.dalvedor.picturesofthecamera.databinding.DialogJoinGroupBinding
import com.rainy.dialog.CommonBindDialog

class JoinGroupDialogAction(
    private val activity: CaptureActivity,
    private val bindDialog: CommonBindDialog<DialogJoinGroupBinding>
) : (DialogJoinGroupBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogJoinGroupBinding, dialog: Dialog) {
        binding.apply {
            vm = activity.viewModel
            lifecycleOwner = bindDialog.viewLifecycleOwner
            onItemClick = WifiP2pDeviceClickListener(activity, bindDialog)
        }
    }
}
