// Stand-in for the com.rainy.dialog library, which no registry here serves: a dialog of a data
// binding layout at the bottom of the screen.
package com.rainy.dialog.buttom

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** A bind dialog across the bottom of the screen. */
class CommonBottomDialog<VB : ViewDataBinding> : CommonBindDialog<VB>() {
    init {
        gravity = Gravity.BOTTOM
        widthScale = 1f
    }
}

fun <VB : ViewDataBinding> bottomDialog(init: CommonBottomDialog<VB>.() -> Unit): CommonBottomDialog<VB> =
    CommonBottomDialog<VB>().apply(init)
