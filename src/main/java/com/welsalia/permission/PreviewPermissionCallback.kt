/*
 * Handles a permission request's outcome for a FragmentActivity like ActivityPermissionCallback,
 * except that the granted case invokes a PermissionRefreshCallbackF instead of a plain function.
 * Both overrides first dismiss and clear the dialog shared with PermissionHelper. Permanent
 * denial, unless canRetry returns true, leads to a fixed toast and the intent from c0_2.h started
 * for a result with request code 1025; other denials call onDenied when given and toast message.
 */
package com.welsalia.permission

import androidx.fragment.app.FragmentActivity
import com.ralveza.camera.widget.PermissionRefreshCallbackF
import toast.ToastUtil
import u4.c0_2
import u4.e0_2
import u4.g

class PreviewPermissionCallback(
    val onDenied: (() -> Unit)?,
    val activity: FragmentActivity,
    val message: String,
    val onGranted: PermissionRefreshCallbackF,
    val canRetry: (() -> Boolean)?
) : g {

    override fun a(permissions: ArrayList<String>, permanentlyDenied: Boolean) {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        if (permanentlyDenied) {
            // Permanent denial does nothing only when a canRetry returns true.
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
