package com.ralveza.camera.widget

import android.view.View
import android.view.WindowManager
import kotlin.jvm.internal.Ref
import java.io.File

class CaptureSuccessRunnable(
    val preview: Preview,
    val file: File,
    val label: Any,
    val callback: (Result<Pair<Any, File>>) -> Unit,
    val brightnessPairRef: Ref.ObjectRef<Pair<WindowManager, View>?>
) : Runnable {
    /**
     * The result is delivered before the brightness overlay is removed, so the callback runs while
     * the overlay is still visible.
     */
    override fun run() {
        callback(Result.success(label to file))
        Preview.dismissBrightnessOverlay(preview, brightnessPairRef.element)
    }
}
