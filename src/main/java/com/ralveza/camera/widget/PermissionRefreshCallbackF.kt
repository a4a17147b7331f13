/*
 * Function object calling updatePermissionViews; requestPermission runs it once camera permission
 * is granted.
 */
package com.ralveza.camera.widget

class PermissionRefreshCallbackF(
    private val preview: Preview,
) : () -> Unit {
    override fun invoke() {
        preview.updatePermissionViews()
    }
}
