package com.welsalia.modulecommon.util

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

object RecyclerViewBindingAdapter {

    /**
     * Lists items in itemLayout, each bound as "item"; a click on a row hands its item to
     * listener.
     */
    @JvmStatic
    fun bindList(recyclerView: RecyclerView, @LayoutRes itemLayout: Int, items: List<Any>?, listener: OnItemClickListener<*>?) {
        // Keeps a layout manager set elsewhere. Only when none is set does it add a vertical list.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // Only the first call creates the adapter. Later calls reuse it, keeping its first
        // itemLayout and listener.
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? ListAdapter
            ?: ListAdapter(itemLayout, listener as OnItemClickListener<Any>?).also { recyclerView.adapter = it }
        // A null list shows as empty. submitList diffs the new list against the previous one.
        adapter.submitList(items.orEmpty())
    }

    private class ListAdapter(
        private val layoutId: Int,
        private val listener: OnItemClickListener<Any>?,
    ) : CommonAdapter<Any>(ListHelper.getSimpleItemCallback()) {

        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            // item is read when the row is bound, so a click reports the item the row shows.
            holder.itemView.setOnClickListener { listener?.onItemClick(holder.itemView, it, item) }
        }
    }
}
