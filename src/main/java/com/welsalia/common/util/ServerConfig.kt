package com.welsalia.common.util

/** Where the app's servers are; the application sets it at start. */
object ServerConfig {
    var scheme: String = "https"
    /**
     * Empty until the application sets it. Until then scheme and port stay at https and 443.
     */
    var host: String = ""
    var port: Int = 443
}
