package com.dalvedor.picturesofthecamera.module.capture

import android.view.View
import com.rainy.dialog.CommonBindDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The receive dialog's cancel: closes it and answers "don't save". */
class CaptureDismissFalseListener(
    private val dialog: CommonBindDialog<*>,
    private val continuation: Continuation<Boolean>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is dismissed first, then the suspended caller resumes with false.
        dialog.dismiss()
        // Each listener may fire only once, because resuming a continuation again throws.
        continuation.resume(false)
    }
}

/** The receive dialog's save: closes it and answers "save". */
class CaptureDismissTrueListener(
    private val dialog: CommonBindDialog<*>,
    private val continuation: Continuation<Boolean>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog closes before the caller resumes with true.
        dialog.dismiss()
        continuation.resume(true)
    }
}
