package com.ralveza.camera.widget

import android.view.View
import android.view.WindowManager
import androidx.camera.core.ImageCaptureException
import kotlin.jvm.internal.Ref
import java.io.File

class CaptureFailureRunnable(
    val callback: (Result<Pair<Any, File>>) -> Unit,
    val exception: ImageCaptureException,
    val brightnessPairRef: Ref.ObjectRef<Pair<WindowManager, View>?>,
    val preview: Preview
) : Runnable {
    /**
     * The overlay is dismissed after reporting the failure, just as in the success path.
     */
    override fun run() {
        callback(Result.failure(exception))
        Preview.dismissBrightnessOverlay(preview, brightnessPairRef.element)
    }
}
