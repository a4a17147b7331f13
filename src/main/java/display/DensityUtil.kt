package display

import android.content.Context
import android.content.res.Resources

object DensityUtil {
    /**
     * Adding 0.5 before truncation rounds to nearest: 3 dp at density 2.75 gives 8.25 + 0.5, so 8
     * px.
     */
    fun dp2px(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/** This many dp in pixels of the device's display. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
