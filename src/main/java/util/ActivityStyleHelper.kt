package util

import android.app.Activity
import android.graphics.Color
import statusbar.StatusBarUtil

/**
 * Window styles of the light pages.
 */
object ActivityStyleHelper {

    /** A white status bar with dark icons. */
    fun applyWindowStyle(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        // A white bar needs dark icons, or white icons would vanish against it.
        StatusBarUtil.setLightStatusBar(activity)
    }

    /** A white navigation bar under the page. */
    fun applyExtraWindowStyle(activity: Activity) {
        activity.window.navigationBarColor = Color.WHITE
    }
}
