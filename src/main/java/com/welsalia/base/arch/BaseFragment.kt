package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ViewBindingUtil

/**
 * Inflates the binding named by the subclass's type argument; topBar is the page's QMUITopBar,
 * when its layout has one and isTopBarEnabled.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = requireBinding()

    var topBar: QMUITopBar? = null
        private set

    /**
     * Throws IllegalStateException before onCreateView and after onDestroyView.
     */
    fun requireBinding(): VB = _binding ?: error("binding is only available while the view exists")

    open fun isTopBarEnabled(): Boolean = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding class comes from the type argument; the cast is unchecked, so a mismatched
        // argument fails only where the binding is used.
        @Suppress("UNCHECKED_CAST")
        _binding = ViewBindingUtil.inflateBinding(this, inflater, container) as VB
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar is found before initView so subclasses can set its title there.
        topBar = if (isTopBarEnabled()) findTopBar(view) else null
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared with the view so the fragment keeps no views; binding throws until the
        // next onCreateView.
        topBar = null
        _binding = null
    }

    /** Closes the page: the host activity, which holds only this fragment. */
    open fun finishPage() {
        activity?.finish()
    }

    private fun findTopBar(view: View): QMUITopBar? {
        // The search is depth first over children in order; the first QMUITopBar found wins.
        if (view is QMUITopBar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTopBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
