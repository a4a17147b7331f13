package com.ralveza.camera.widget

/** No camera is bound to take the picture. */
class CameraNotAvailableException : Exception("camera not available")
