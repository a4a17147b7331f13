package com.ralveza.camera.widget

/** Told when the preview's camera or aspect ratio changes. */
interface PreviewStateListener {
    /**
     * Called when the preview's camera is switched.
     */
    fun inverseCamera()

    fun aspectRatioChanged()
}
