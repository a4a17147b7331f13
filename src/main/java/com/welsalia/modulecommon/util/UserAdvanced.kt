/*
 * Reports the creation of chosen activity and fragment classes to one callback by hooking the
 * application's activity lifecycle callbacks. Each created FragmentActivity gets a fragment
 * lifecycle listener on its support fragment manager, and both listeners compare the created
 * object's exact class against the list. registerOnCreated is a plain-function entry point that
 * takes an untyped class array and forwards it with an unchecked cast.
 */
package com.welsalia.modulecommon.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import lifecycle.SimpleActivityLifecycleCallbacks

/**
 * 列表中的 Activity 或 Fragment 创建时回调 matchCallback
 */
fun Application.regOnCreated(list: Array<Class<out LifecycleOwner>>, matchCallback: (LifecycleOwner) -> Unit) {

    registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {

        // One listener instance is registered on every activity's fragment manager; it holds
        // nothing beyond the captured list and callback.
        val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // Matching uses the exact runtime class, so a subclass of a listed class is not
                // reported.
                if (list.contains(f.javaClass)) {
                    matchCallback(f)
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Activities that are not FragmentActivity are skipped entirely, even when their class
            // is listed.
            if (activity is FragmentActivity) {
                // Passing true also covers fragments in child fragment managers, so nested
                // fragments are checked too.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentCallback, true
                )

                if (list.contains(activity.javaClass)) {
                    matchCallback(activity)
                }
            }
        }
    })
}

/**
 * The listed activities' and fragments' creation, reported to matchCallback; see regOnCreated.
 */
@Suppress("UNCHECKED_CAST")
fun registerOnCreated(app: Application, list: Array<Class<*>>, matchCallback: (LifecycleOwner) -> Unit) =
    app.regOnCreated(list as Array<Class<out LifecycleOwner>>, matchCallback)
