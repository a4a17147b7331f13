/*
 * Stores a payload in the retry table with its tag, a zero retry count, the retry limit, the
 * creation time and an expiry time. Any failure is logged and swallowed, so callers never see an
 * exception.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import logging.LogUtil

suspend fun addRetryData(
    data: String,
    tag: String,
    retryMaxCount: Int,
    liveTime: Long
) {
    try {
        val currentTime = System.currentTimeMillis()
        // Long.MAX_VALUE means the entry never expires
        val liveTimeNew = if (liveTime == Long.MAX_VALUE) Long.MAX_VALUE else currentTime + liveTime
        RetryRepository.mRetryDao.insert(
            RetryEntity(null, data, tag, 0, retryMaxCount, currentTime, liveTimeNew)
        )
    } catch (t: Throwable) {
        LogUtil.d("addRetryData fail: ${t.message}")
        return
    }
    LogUtil.d("addRetryData success")
}
