package listener

import android.view.View

/**
 * A click on a list row: the row's view, the clicked view and the row's item.
 */
interface OnItemClickListener<in T> {
    /**
     * `in T`: a listener for a supertype also serves lists of its subtypes.
     */
    fun onItemClick(itemView: View, view: View, item: T)
}
