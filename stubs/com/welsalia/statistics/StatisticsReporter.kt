// Stand-in for the maker's statistics upload, which is not served here: it uploads nothing.
package com.welsalia.statistics

import logging.LogUtil

object StatisticsReporter {
    suspend fun upload() {
        LogUtil.d("statistics upload")
    }
}
