package com.welsalia.retry

import com.welsalia.retry.db.RetryDao
import com.welsalia.retry.db.entity.RetryEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RetryTest {

    /**
     * Runs before each test, so the real store comes back after a test swaps in a failing DAO.
     */
    @Before
    fun useTheAppsStore() {
        RetryRepository.mRetryDao = GlobalContext.get().get()
    }

    /**
     * Blocks so that plain assertions can read the suspending DAO.
     */
    private fun entries() = runBlocking { RetryRepository.mRetryDao.all() }

    @Test
    fun retryCountsLiveEntriesAndDropsExpiredAndExhaustedOnes() = runBlocking {
        addRetryData("upload-1", "statistics", 3, Long.MAX_VALUE)
        addRetryData("gone", "statistics", 3, 1)
        addRetryData("spent", "statistics", 0, Long.MAX_VALUE)
        // Every new entry starts at retryCount 0, whatever its maximum.
        assertEquals(listOf(0, 0, 0), entries().map { it.retryCount })
        // Lets the entry with liveTime 1 outlive it before the first pass.
        Thread.sleep(5)

        RetryRepository.retry()
        val left = entries().single()
        // A pass bumps the surviving entry's count and leaves its liveTime unchanged.
        assertEquals("upload-1" to 1, left.data to left.retryCount)
        assertEquals(Long.MAX_VALUE, left.liveTime)
        RetryRepository.retry()
        RetryRepository.retry()
        assertEquals(3, entries().single().retryCount)
        // at its max: the next pass drops it
        RetryRepository.retry()
        assertTrue(entries().isEmpty())
    }

    @Test
    fun aFailingInsertIsLoggedAndSwallowed() = runBlocking {
        // Delegates every call to the real store except insert.
        RetryRepository.mRetryDao = object : RetryDao by RetryRepository.mRetryDao {
            override suspend fun insert(entity: RetryEntity) = throw IllegalStateException("disk full")
        }
        addRetryData("x", "t", 1, Long.MAX_VALUE)
        assertTrue(ShadowLog.getLogs().any { it.msg == "addRetryData fail: disk full" })
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun retryDelayRunsAPassEachGapUntilCancelled() = runTest {
        addRetryData("upload", "statistics", 10, Long.MAX_VALUE)
        // retryDelay waits on runTest's virtual clock, so no real time passes.
        val loop = launch { retryDelay(1000) }
        advanceTimeBy(999)
        runCurrent()
        // At 999 ms the first 1000 ms gap has not ended, so no pass has run yet.
        assertEquals(0, entries().single().retryCount)
        advanceTimeBy(2001)
        runCurrent()
        // 999 + 2001 = 3000 ms, three gaps, so three passes.
        assertEquals(3, entries().single().retryCount)
        loop.cancel()
        advanceTimeBy(5000)
        runCurrent()
        // After cancelling, 5000 ms more add no pass.
        assertEquals(3, entries().single().retryCount)
    }
}
