// Stand-in for the maker's analytics, which is not served here: events and errors go to the log.
package com.welsalia.common

import logging.LogUtil

object Analytics {
    const val permissionDeniedEvent = "permission_denied"

    fun logEvent(event: String) {
        LogUtil.d("event $event")
    }

    suspend fun reportError(event: String, throwable: Throwable) {
        LogUtil.d("error $event: $throwable")
    }
}
