package com.welsalia.common.module.mine.shortcut

/** The ad placement of the app's shortcut, with its optional extras. */
data class ShortcutOption(val placementId: String, val first: Any?, val second: Any?)
