// Stand-in for the com.rainy.dialog library, which no registry here serves: a dialog of a data
// binding layout.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A dialog of the layout layoutId; action gets its binding and dialog once it shows. */
open class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {

    var layoutId: Int = 0

    var action: ((VB, Dialog) -> Unit)? = null

    lateinit var binding: VB
        private set

    fun setCallBack(callback: (VB, Dialog) -> Unit) {
        action = callback
    }

    @JvmName("setActionCallback")
    fun setAction(callback: (VB, Dialog) -> Unit) {
        action = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against a parent, so the root keeps its layout's own size for the window.
        binding = DataBindingUtil.inflate(inflater, layoutId, FrameLayout(inflater.context), false)
        contentSize = binding.root.layoutParams
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action?.invoke(binding, requireDialog())
    }
}

fun <VB : ViewDataBinding> bindDialog(init: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(init)
