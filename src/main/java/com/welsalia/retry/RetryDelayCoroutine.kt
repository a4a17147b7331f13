/*
 * Loops forever, waiting retryGap milliseconds before each RetryRepository.retry() call. Failures
 * are only logged; cancelling the coroutine ends the loop.
 */
package com.welsalia.retry

import kotlinx.coroutines.delay
import logging.LogUtil

suspend fun retryDelay(retryGap: Long) {
    while (true) {
        delay(retryGap)
        try {
            RetryRepository.retry()
        } catch (t: Throwable) {
            LogUtil.d("retry fail: ${t.message}")
            continue
        }
        LogUtil.d("retry success")
    }
}
