package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.welsalia.modulecommon.base.FragmentAttachActivity

/**
 * Starts a page: the fragment named by class name, inside a host activity, with the extras put
 * here. The owner is the fragment or activity that starts it.
 */
class IntentStarter(private val owner: LifecycleOwner) {

    private val extras = Bundle()

    fun putExtra(key: String, value: String): IntentStarter = apply { extras.putString(key, value) }

    fun put(key: String, value: Parcelable): IntentStarter = apply { extras.putParcelable(key, value) }

    fun startFragment(fragmentClassName: String, host: Class<out Activity>, extra: Bundle?) {
        // A fragment must be attached, or requireContext throws. Any other owner must be an
        // Activity, or the cast throws.
        val context = if (owner is Fragment) owner.requireContext() else owner as Activity
        // If an extra uses the FRAGMENT_CLASS key, it replaces the class name set here.
        val intent = Intent(context, host)
            .putExtra(FragmentAttachActivity.FRAGMENT_CLASS, fragmentClassName)
            .putExtras(extras)
        // Added last, so where both bundles hold a key, the value from extra wins.
        extra?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    fun start(fragmentClassName: String, host: Class<out Activity>, extra: Bundle?) =
        startFragment(fragmentClassName, host, extra)
}
