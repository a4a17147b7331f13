package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.to.aboomy.pager2banner.Indicator

/**
 * A row of dots, one a page; the current one in selectedIndicatorColor and indicatorScale times as
 * wide.
 */
class IndicatorView(context: Context) : View(context), Indicator {

    var indicatorColor: Int = 0x88FFFFFF.toInt()
    var selectedIndicatorColor: Int = 0xFFFFFFFF.toInt()
    var indicatorScale: Float = 1f

    private var count = 0
    private var selected = 0
    /**
     * Three dp in pixels; the dots, the gaps and the view's height are all multiples of it.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getView(): View = this

    override fun initIndicatorCount(count: Int) {
        this.count = count
        // A new count changes the measured width, so a layout is needed, not only a redraw.
        requestLayout()
    }

    override fun onPageSelected(position: Int) {
        selected = position
        // Only colours and widths change, so a redraw is enough.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes 2×radius plus a 2×radius gap, and the selected one adds
        // 2×radius×(indicatorScale−1). With radius 6 px, 5 dots and scale 2: 120 + 12 = 132 px.
        val width = (count * radius * 4 + radius * 2 * (indicatorScale - 1)).toInt()
        setMeasuredDimension(width, (radius * 4).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // Dots start one radius in and sit between radius and 3×radius, centred in the 4×radius
        // height.
        var x = radius
        for (i in 0 until count) {
            val width = if (i == selected) radius * 2 * indicatorScale else radius * 2
            paint.color = if (i == selected) selectedIndicatorColor else indicatorColor
            canvas.drawRoundRect(x, radius, x + width, radius * 3, radius, radius, paint)
            x += width + radius * 2
        }
    }
}
