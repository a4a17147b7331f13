/*
 * Runs the click block only if more than intervalMillis has passed since the last accepted click;
 * that time is stored as a tag on the view, so it is kept per view.
 */
package app.click

import android.os.SystemClock
import android.view.View

import com.qmuiteam.qmui.R

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val block: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis()
        // A missing or non-Long tag counts as 0, so the first click runs whenever uptime exceeds
        // the interval.
        val lastClickTime = v.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
        if (currentTime - lastClickTime > intervalMillis) {
            v.setTag(R.id.qmui_click_timestamp, currentTime)
            block(v)
        }
    }
}
