// Stand-in for the maker's TopOn ad helper, which is not served here: an ad "shows" by closing at
// once, so its close callback runs.
package com.welsalia.common.topon

import android.app.Activity
import logging.LogUtil

object TopOnHelper {
    fun showAd(activity: Activity, key: String, onClose: () -> Unit) {
        LogUtil.d("ad $key on ${activity.javaClass.simpleName}")
        onClose()
    }
}
