// Stand-in for the maker's native ad helper, which is not served here: it loads no ad and leaves
// the ad view empty.
package com.welsalia.common.topon

import android.app.Activity
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import logging.LogUtil

class AhzyNativeAdHelper(private val activity: Activity) {
    var atNativeAdView: ATNativeAdView? = null
    var logoView: View? = null

    fun loadCache() {
        LogUtil.d("native ad into $atNativeAdView")
    }
}
