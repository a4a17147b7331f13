package com.welsalia.modulecommon.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * An owner that is neither Fragment nor Activity fails the cast. A detached fragment throws in
 * requireActivity.
 */
object ActivityUtil {
    /** The activity itself, or the one a fragment is attached to. */
    fun getActivity(owner: LifecycleOwner): Activity =
        if (owner is Fragment) owner.requireActivity() else owner as Activity
}
