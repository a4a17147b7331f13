/*
 * Handles the outcome of a permission request made from a FragmentActivity. Both overrides first
 * dismiss and clear the dialog that PermissionHelper stores while asking. When permanentlyDenied
 * is set and canRetry does not return true, it shows a fixed toast and passes the intent from
 * c0_2.h to e0_2.startActivityForResult with request code 1025.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import toast.ToastUtil
import u4.c0_2
import u4.e0_2
import u4.g

class ActivityPermissionCallback(
    val onDenied: (() -> Unit)?,
    val activity: FragmentActivity,
    val message: String,
    val onGranted: () -> Unit,
    val canRetry: (() -> Boolean)?
) : g {

    override fun a(permissions: ArrayList<String>, permanentlyDenied: Boolean) {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        if (permanentlyDenied) {
            // Only a canRetry that takes the retry over stops the toast and the settings screen.
            if (canRetry != null && canRetry()) {
                return
            }
            ToastUtil.showToast(activity, "被永久拒绝授权，请手动授予权限")
            e0_2.startActivityForResult(
                activity,
                c0_2.h(activity, permissions),
                1025
            )
        } else {
            // onDenied is optional, but message is toasted on every denial that is not permanent.
            onDenied?.invoke()
            ToastUtil.showToast(activity, message)
        }
    }

    override fun b(permissions: ArrayList<String>, allGranted: Boolean) {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        // Only an allGranted result reaches onGranted; any other result calls onDenied when given
        // and toasts message.
        if (!allGranted) {
            onDenied?.invoke()
            ToastUtil.showToast(activity, message)
        } else {
            onGranted.invoke()
        }
    }
}
