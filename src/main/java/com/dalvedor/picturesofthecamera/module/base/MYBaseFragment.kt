package com.dalvedor.picturesofthecamera.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/**
 * The app's pages: a data binding and a view model, also under the names mViewBinding and
 * mViewModel.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    val mViewModel: VM
        get() = viewModel

    val mViewBinding: VB
        get() = binding
}
