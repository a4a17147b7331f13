/*
 * Refreshes the preview's permission views each time it is invoked.
 */
package com.ralveza.camera.widget

class PreviewRefreshAction(
    private val preview: Preview
) : Function0<Unit> {
    override fun invoke() {
        preview.updatePermissionViews()
    }
}
