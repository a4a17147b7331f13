/*
 * Starts a capture in the preview's lifecycle scope and turns a false return from captureCoroutine
 * into a CameraNotAvailableException failure. With no lifecycle owner, the callback is never
 * called.
 */
package com.ralveza.camera.widget

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CaptureLaunchAction(
    val preview: Preview,
    val callback: CaptureResult,
    val label: Any?
) : Function0<Unit> {
    override fun invoke() {
        preview.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            if (!preview.captureCoroutine(callback, label))
                callback(Result.failure(CameraNotAvailableException()))
        }
    }
}
