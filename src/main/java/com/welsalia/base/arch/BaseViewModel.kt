package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Base of every page's view model; the application doubles as its context.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The application rather than an activity, so keeping it holds no page alive.
     */
    val mContext: Context = app

    /**
     * Runs block off the main thread in this view model's scope; it is cancelled with the view
     * model.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> =
        viewModelScope.async(Dispatchers.IO, block = block)
}
