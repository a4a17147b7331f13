// Stand-in for the maker's store advertising plugin, which is not served here: it keeps its
// settings and shows no ads.
package com.welsalia.advertising

import android.app.Application

class StoreAdvertisingPlugin {
    var baseUrl: String? = null
        private set
    var loadTimeout: Long = 0
        private set

    fun initialize(application: Application, baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun setLoadTimeout(timeout: Long) {
        loadTimeout = timeout
    }
}
