package com.welsalia.common

import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutOption

/**
 * What the application tells the library about itself.
 */
interface IAhzyParamsProvider {
    /**
     * One of the StoreType values.
     */
    fun storeType(): StoreType

    /**
     * The ad placement for the app's shortcut.
     */
    fun shortcutOption(): ShortcutOption

    fun getVersionCode(): Int

    fun isDebug()
}
