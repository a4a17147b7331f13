/*
 * Function object that re-runs the Preview's permission overlay refresh on every invocation.
 */
package com.ralveza.camera.widget

class PermissionRefreshCallbackE(
    private val preview: Preview,
) : () -> Unit {
    override fun invoke() {
        preview.updatePermissionViews()
    }
}
