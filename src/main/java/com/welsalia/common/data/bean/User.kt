package com.welsalia.common.data.bean

/** mStatus: the user's advanced features are paid for; null when unknown. */
data class User(val mStatus: Boolean? = null)
