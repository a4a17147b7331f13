/*
 * Maps a possibly null User to true when its mStatus is true or when CommonUtil.isRelease is set,
 * so a null user yields just isRelease.
 */
package com.welsalia.modulecommon.util

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.CommonUtil

class CanUseAdvancedMapper : Function<User?, Boolean> {
    override fun apply(input: User?): Boolean {
        return (input?.mStatus == true) || CommonUtil.isRelease
    }
}
