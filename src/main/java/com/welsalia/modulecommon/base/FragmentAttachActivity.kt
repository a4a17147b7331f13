package com.welsalia.modulecommon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the fragment whose class name its intent carries; the intent's extras become the
 * fragment's arguments, and so the defaults of its SavedStateHandle.
 */
class FragmentAttachActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would put a second copy on top.
        if (savedInstanceState == null) {
            // With no class name there is nothing to host, so the activity finishes.
            val className = intent.getStringExtra(FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.extras
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"
    }
}
