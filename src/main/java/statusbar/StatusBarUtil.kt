package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * Status bar styles: a transparent bar over the content, dark icons for light pages.
 */
@Suppress("DEPRECATION")
object StatusBarUtil {

    /** The page draws under a transparent status bar. */
    fun changeWindowStatus(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        val decor = activity.window.decorView
        // Or-ing keeps flags already set. LAYOUT_FULLSCREEN draws content under the status bar,
        // and LAYOUT_STABLE keeps insets steady as bars show and hide.
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setLightStatusBar(activity: Activity?) {
        // A null activity or window leaves everything as it was.
        val decor = activity?.window?.decorView ?: return
        // Dark icons, for a light bar; the flag takes effect only from Android 6.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setup(activity: Activity) {
        changeWindowStatus(activity)
        setLightStatusBar(activity)
    }

    fun immersive(activity: Activity?) {
        activity?.let { changeWindowStatus(it) }
    }

    /** Keeps the content clear of the status bar it draws under. */
    fun fit(activity: Activity?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Only the page's root view gets the flag, so the padding goes there and not on deeper
        // views.
        content.getChildAt(0)?.fitsSystemWindows = true
    }
}
