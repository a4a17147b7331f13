package com.welsalia.base.coroutine

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.LogUtil

object CoroutineHelper {

    /**
     * Hands the deferred's result to onResult on the main thread: null when it failed. A failing
     * onResult is logged, not thrown.
     */
    fun <T> launch(deferred: Deferred<T>, onResult: (T?) -> Unit) {
        // Each call makes its own MainScope that is kept nowhere, so nothing outside can cancel
        // it.
        MainScope().launch(Dispatchers.Main) {
            val result = try {
                deferred.await()
            } catch (e: Exception) {
                LogUtil.d(e)
                null
            }
            // This is a separate try, so an exception from onResult is never taken as a failed
            // deferred.
            try {
                onResult(result)
            } catch (e: Exception) {
                LogUtil.d(e)
            }
        }
    }
}
