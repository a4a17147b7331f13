/*
 * Function object that refreshes the Preview's permission overlays each time it is invoked.
 */
package com.ralveza.camera.widget

class PermissionRefreshCallbackD(
    private val preview: Preview,
) : () -> Unit {
    override fun invoke() {
        preview.updatePermissionViews()
    }
}
