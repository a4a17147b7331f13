package com.welsalia.retry

import com.welsalia.retry.db.RetryDao
import logging.LogUtil
import org.koin.core.context.GlobalContext

/**
 * The retry queue: entries live until they expire or have been tried their maximum number of
 * times.
 */
object RetryRepository {

    /**
     * Resolved from Koin on first use of this object, so Koin must already be started.
     */
    var mRetryDao: RetryDao = GlobalContext.get().get()

    /** One pass: drops expired and exhausted entries, and attempts (and counts) the others. */
    suspend fun retry() {
        val now = System.currentTimeMillis()
        for (entry in mRetryDao.all()) {
            // For example, with retryMaxCount 3, passes at counts 0, 1 and 2 attempt the entry.
            // The pass that sees 3 deletes it.
            if (entry.liveTime < now || entry.retryCount >= entry.retryMaxCount) {
                mRetryDao.delete(entry)
            } else {
                LogUtil.d("retry ${entry.tag}: ${entry.data}")
                mRetryDao.update(entry.copy(retryCount = entry.retryCount + 1))
            }
        }
    }
}
