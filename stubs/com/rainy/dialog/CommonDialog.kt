// Stand-in for the com.rainy.dialog library (shrunk names, as its callers call it): a dialog
// that shows a given view.
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A dialog showing the view C; r runs once it shows. */
class CommonDialog : BaseDialog() {

    var C: View? = null

    var r: () -> Unit = {}

    fun i(gravity: Int) {
        this.gravity = gravity
    }

    /** Whether back or a touch outside closes the dialog. */
    fun g(cancelable: Boolean) {
        isCancelable = cancelable
        setOutsideCancelable(cancelable)
    }

    fun j(widthScale: Float) {
        this.widthScale = widthScale
    }

    fun k(fragment: Fragment) = show(fragment)

    fun l(activity: FragmentActivity) = show(activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (C?.parent as? ViewGroup)?.removeView(C)
        return C
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        r()
    }
}

fun commonDialog(init: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(init)
