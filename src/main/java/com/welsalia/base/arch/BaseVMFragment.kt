package com.welsalia.base.arch

import androidx.viewbinding.ViewBinding

/**
 * A page with a view model; subclasses give viewModel, or provideViewModel when they keep their
 * own.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    /**
     * Pages override viewModel, as MineFragment and RepairPrepareActivity do through Koin.
     */
    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM
        get() = provideViewModel() as VM

    open fun provideViewModel(): BaseViewModel = viewModel
}
