/*
 * Handles a permission request's outcome for a Fragment in the same way as
 * ActivityPermissionCallback, with toasts shown through the fragment. Both overrides first dismiss
 * and clear the dialog shared with PermissionHelper. On permanent denial it needs the fragment's
 * activity to build the follow-up intent, and it picks between two intents by whether the
 * permission list is empty.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import toast.ToastUtil
import u4.b0_2
import u4.c0_2
import u4.e0_2
import u4.g

/**
 * 权限请求 回调
 */
class FragmentPermissionCallback(
    val onDenied: (() -> Unit)?,
    val fragment: Fragment,
    val message: String,
    val onGranted: () -> Unit,
    val canRetry: (() -> Boolean)?
) : g {

    override fun a(permissions: ArrayList<String>, permanentlyDenied: Boolean) {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        if (permanentlyDenied) {
            // Leaves without a toast only when a canRetry returns true.
            if (canRetry != null && canRetry()) {
                return
            }
            ToastUtil.showToast(fragment, "被永久拒绝授权，请手动授予权限")

            // A fragment no longer attached to an activity stops here, after the toast has already
            // been shown.
            val activity = fragment.activity ?: return

            // An empty list starts the intent from b0_2.a with no result expected; a non-empty one
            // starts the intent from c0_2.h for a result with request code 1025.
            if (permissions.isEmpty()) {
                e0_2.startActivity(fragment, b0_2.a(activity))
            } else {
                e0_2.startActivityForResult(
                    fragment,
                    c0_2.h(activity, permissions),
                    1025
                )
            }
        } else {
            // onDenied is optional, but message is toasted on every denial that is not permanent.
            onDenied?.invoke()
            ToastUtil.showToast(fragment, message)
        }
    }

    override fun b(permissions: ArrayList<String>, allGranted: Boolean) {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        if (!allGranted) {
            onDenied?.invoke()
            ToastUtil.showToast(fragment, message)
        } else {
            onGranted.invoke()
        }
    }
}
