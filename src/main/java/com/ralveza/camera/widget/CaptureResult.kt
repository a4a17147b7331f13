package com.ralveza.camera.widget

import java.io.File

/** Receives a capture: its label and the JPEG file, or why it failed. */
typealias CaptureResult = (Result<Pair<Any?, File>>) -> Unit
