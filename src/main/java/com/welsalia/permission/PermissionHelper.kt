/*
 * Asks for one permission from a fragment or an activity, with an explanation dialog on screen
 * while the request is pending. If the permission is not yet granted, it logs an analytics event,
 * stores a dialog holding the description in the file-level dialog variable and shows it. The f0_2
 * chain then runs in both cases, receiving the permission and a callback whose handlers dismiss
 * and clear that dialog. PermissionHelper only forwards to the extension functions.
 */
package com.welsalia.permission

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.Analytics
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import u4.c0_2
import u4.f0_2
import permissions.PermissionChecker

/**
 * The helpers as Java and Kotlin callers call them: on a fragment or an activity.
 */
object PermissionHelper {
    @JvmStatic
    fun requestPermissionFromFragment(
        fragment: Fragment, permission: String, description: String, failMsg: String, success: () -> Unit
    ) = fragment.requestPermissionFromFragment(permission, description, failMsg, success)

    @JvmStatic
    fun requestPermissionFromActivity(
        activity: FragmentActivity, permission: String, description: String, failMsg: String, success: () -> Unit
    ) = activity.requestPermissionFromActivity(permission, description, failMsg, success)
}

/**
 * Shared by both request functions and all three callback classes: each request that needs an
 * explanation replaces it, and each callback outcome dismisses and nulls it, so only one dialog is
 * tracked at a time.
 */
var dialog: CommonDialog? = null

fun Fragment.requestPermissionFromFragment(
    permission: String, description: String,
    failMsg: String, success: () -> Unit
) {
    // Only a permission that is not yet granted gets the analytics event and the explanation
    // dialog.
    if (!PermissionChecker.isGranted(
            requireContext(), listOf(permission)
        )
    ) {
        // 尚未授权时先弹出权限说明
        Analytics.logEvent(Analytics.permissionDeniedEvent)

        dialog = commonDialog {

            i(Gravity.TOP)
            g(false)
            j(0.9f)

            // The dialog's content is a full-width white TextView with black 16sp text and 60 px
            // padding on every side.
            val textview = TextView(this@requestPermissionFromFragment.requireContext())
            textview.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            textview.setBackgroundColor(Color.WHITE)
            textview.setPadding(60)
            textview.text = description
            textview.setTextColor(Color.BLACK)
            textview.textSize = 16f

            C = textview

            r = {}
        }

        dialog?.k(this)
    }

    f0_2(activity)
        .apply {
            // The permission is added to a unless c0_2.d returns true for it.
            if (!c0_2.d(permission, this.a)) {
                this.a.add(permission)
            }
        }
        .a(
            FragmentPermissionCallback(onDenied = null,
                fragment = this,
                message = failMsg,
                onGranted = success,
                canRetry = null
            )
        )
}

fun FragmentActivity.requestPermissionFromActivity(
    permission: String, description: String,
    failMsg: String, success: () -> Unit
) {
    // Matches the fragment version, except that the activity itself is the context, the dialog is
    // shown through l instead of k, and ActivityPermissionCallback receives the outcome.
    if (!PermissionChecker.isGranted(this, listOf(permission))) {
        // 尚未授权时先弹出权限说明
        Analytics.logEvent(Analytics.permissionDeniedEvent)

        dialog = commonDialog {

            i(Gravity.TOP)
            g(false)
            j(0.9f)

            val textview = TextView(this@requestPermissionFromActivity)
            textview.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            textview.setBackgroundColor(Color.WHITE)
            textview.setPadding(60)
            textview.text = description
            textview.setTextColor(Color.BLACK)
            textview.textSize = 16f

            C = textview

            r = {}
        }

        dialog?.l(this)
    }

    f0_2(this)
        .apply {
            if (!c0_2.d(permission, this.a)) {
                this.a.add(permission)
            }
        }
        .a(
            ActivityPermissionCallback(onDenied = null,
                activity = this,
                message = failMsg,
                onGranted = success,
                canRetry = null
            )
        )
}
