/*
 * Sets up a receive-capture dialog with its layout and an action that carries the activity, the
 * cached image file and a Boolean continuation. That action later loads the image and hands the
 * continuation to both buttons.
 */
package com.dalvedor.picturesofthecamera.module.capture

import com.dalvedor.picturesofthecamera.R
import com.dalvedor.picturesofthecamera.databinding.DialogReceiveCaptureBinding
import com.rainy.dialog.CommonBindDialog
import java.io.File
import kotlin.coroutines.Continuation

class ReceiveCaptureDialogBinder(
    private val activity: CaptureActivity,
    private val cacheFile: File,
    private val continuation: Continuation<Boolean>
) : (CommonBindDialog<DialogReceiveCaptureBinding>) -> Unit {

    override fun invoke(commonBindDialog: CommonBindDialog<DialogReceiveCaptureBinding>) {
        commonBindDialog.apply {
            layoutId = R.layout.dialog_receive_capture
            // Labelled this@ picks the binder's fields, since inside apply the receiver is the
            // dialog itself, which is passed so the listeners act on the shown instance.
            action = ReceiveCaptureDialogAction(
                this@ReceiveCaptureDialogBinder.activity,
                this@ReceiveCaptureDialogBinder.cacheFile,
                commonBindDialog,
                this@ReceiveCaptureDialogBinder.continuation
            )
        }
    }
}
