package com.welsalia.retry.db.entity

/**
 * One piece of data waiting to be retried: how often it was tried, how often it may be, and until
 * when it lives (Long.MAX_VALUE: for ever).
 */
data class RetryEntity(
    val id: Long?,
    val data: String,
    val tag: String,
    val retryCount: Int,
    val retryMaxCount: Int,
    val createTime: Long,
    val liveTime: Long,
)
