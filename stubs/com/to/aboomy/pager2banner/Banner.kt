// Stand-in for the pager2banner library, which no registry here serves: a ViewPager2 that pages
// through its adapter's items, with an indicator of the current page at its bottom.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Shows how many pages there are and which one is current. */
interface Indicator {
    fun getView(): View

    fun initIndicatorCount(count: Int)

    fun onPageSelected(position: Int)
}

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager2 = ViewPager2(context)

    private var indicator: Indicator? = null

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }
        })
    }

    fun setIndicator(indicator: Indicator): Banner = apply {
        this.indicator?.let { removeView(it.getView()) }
        this.indicator = indicator
        addView(indicator.getView(), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        viewPager2.adapter?.let { indicator.initIndicatorCount(it.itemCount) }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): Banner = apply {
        viewPager2.adapter = adapter
        val update: () -> Unit = { indicator?.initIndicatorCount(adapter.itemCount); indicator?.onPageSelected(viewPager2.currentItem) }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
        })
        update()
    }
}

/** Pages beside the current one are drawn smaller and fainter. */
class ScaleInTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offset = kotlin.math.abs(position).coerceAtMost(1f)
        page.scaleX = 1f - 0.15f * offset
        page.scaleY = 1f - 0.15f * offset
        page.alpha = 1f - 0.5f * offset
    }
}
