/*
 * Animation listener that removes one given view from the Preview when its animation ends. Start
 * and repeat events are ignored.
 */
package com.ralveza.camera.widget

import android.view.View
import android.view.animation.Animation

class RemoveViewOnAnimationEnd(
    val preview: Preview,
    val view: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        preview.removeView(view)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
