/*
 * Base for activities: after the base class's own onCreate, it adjusts the window status and
 * switches the status bar to light mode for every subclass.
 */
package com.dalvedor.picturesofthecamera.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.StatusBarUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * This is final, so subclasses cannot override it and skip the status-bar calls.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.changeWindowStatus(this)
        StatusBarUtil.setLightStatusBar(this)
    }
}
