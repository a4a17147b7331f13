// Stand-in for the maker's library manager and its ad options, which are not served here.
package com.welsalia.common

import com.welsalia.advertising.StoreAdvertisingPlugin
import logging.LogUtil
import option.AdOptionParams

object LibManager {
    var storeAdvertisingPlugin: StoreAdvertisingPlugin? = null

    /** Fetches no options: there is no ad server; it only notes the call. */
    suspend fun fetchAdOption(params: AdOptionParams, force: Boolean) {
        LogUtil.d("fetchAdOption force=$force plugin=$storeAdvertisingPlugin")
    }
}
