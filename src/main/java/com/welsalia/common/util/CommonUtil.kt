package com.welsalia.common.util

/**
 * A process-wide flag: false until the application sets it.
 */
object CommonUtil {
    /** Set for release builds, which open the advanced features to every user. */
    var isRelease: Boolean = false
}
