/*
 * Shows a received photo in a review dialog. The cancel and save buttons each get their own
 * listener, and both listeners hold the same dialog and the caller's Boolean continuation, so the
 * suspended caller is resumed from whichever button is pressed.
 */
package com.dalvedor.picturesofthecamera.module.capture

import android.app.Dialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvedor.picturesofthecamera.databinding.DialogReceiveCaptureBinding
import com.rainy.dialog.CommonBindDialog
import java.io.File
import kotlin.coroutines.Continuation

class ReceiveCaptureDialogAction(
    private val activity: CaptureActivity,
    private val cacheFile: File,
    private val bindDialog: CommonBindDialog<DialogReceiveCaptureBinding>,
    private val continuation: Continuation<Boolean>
) : (DialogReceiveCaptureBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogReceiveCaptureBinding, dialog: Dialog) {
        // Memory and disk caching are both skipped, so a cache file rewritten at the same path is
        // decoded again rather than served stale.
        Glide.with(activity).load(cacheFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageView)
        binding.cancel.setOnClickListener(CaptureDismissFalseListener(this.bindDialog, this.continuation))
        binding.save.setOnClickListener(CaptureDismissTrueListener(this.bindDialog, this.continuation))
    }
}
