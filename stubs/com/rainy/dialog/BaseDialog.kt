// Stand-in for the com.rainy.dialog library, which no registry here serves: DialogFragments
// built with a DSL, that really show on a fragment or an activity.
package com.rainy.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * What every dialog of the library has: its place and width, whether back or a touch outside
 * closes it, a callback on dismiss, and show on a fragment or an activity.
 */
open class BaseDialog : DialogFragment() {

    var gravity: Int = Gravity.CENTER

    /** Width as a part of the screen's; 0 keeps the content's own width. */
    var widthScale: Float = 0f

    /** The content's own size, as its layout gives it; null wraps the content. */
    protected var contentSize: ViewGroup.LayoutParams? = null

    private var outsideCancelable = true
    private var dismissCallback: (() -> Unit)? = null

    fun setOutsideCancelable(cancelable: Boolean) {
        outsideCancelable = cancelable
    }

    fun setBackCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun onDismiss(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(outsideCancelable && isCancelable)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setGravity(gravity)
        // The content draws its own background, so the window is just the content's size.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val size = contentSize ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val width = if (widthScale > 0) (resources.displayMetrics.widthPixels * widthScale).toInt() else size.width
        window.setLayout(width, size.height)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
