/*
 * Base for list fragments: once the host activity is created, it sets that activity's status bar
 * to light mode for every subclass.
 */
package com.dalvedor.picturesofthecamera.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import statusbar.StatusBarUtil

// 继承自 BaseListFragment，并实现了一个通用的基类，提供基本的生命周期和视图绑定
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> :
    BaseListFragment<VB, VM, T>() {

    /**
     * This is final, so subclasses cannot override this hook and skip the status-bar call.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setLightStatusBar(activity)
    }
}
