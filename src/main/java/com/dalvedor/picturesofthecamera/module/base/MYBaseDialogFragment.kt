package com.dalvedor.picturesofthecamera.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

// 继承自 DialogFragment，并实现了一个通用的基类，提供基本的生命周期、视图绑定和对话框配置
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    // 用于管理协程的作用域
    val scope = MainScope()

    // 声明一个延迟初始化的 ViewBinding 变量
    lateinit var mViewBinding: VB

    // 对话框创建视图时调用的回调方法
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用 ViewBindingUtil.inflateBinding(...) 创建 ViewBinding 实例
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container) as VB
        // 调用初始化视图的方法
        initView()
        // 返回绑定视图的根视图
        return mViewBinding.root
    }

    // 初始化视图的抽象方法，由子类实现
    abstract fun initView()

    // 当 Fragment 与宿主分离时调用的回调方法
    final override fun onDetach() {
        // Coroutines started on this fragment stop once it leaves its host, so none outlive the
        // dialog; the scope itself stays usable for the next time the same dialog is shown.
        super.onDetach()
        // 取消协程作用域中的所有协程
        scope.coroutineContext.cancelChildren()
    }

    // 实现 CoroutineScope 的接口方法，提供协程作用域
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // 创建对话框时调用的回调方法
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建对话框实例
        val dialog = Dialog(requireContext(), theme)

        // 移除对话框窗口及其 DecorView 的背景
        dialog.window!!.setBackgroundDrawable(null)
        // Both the window and the decor backgrounds are cleared, so only the layout's own
        // background shows.
        dialog.window!!.decorView.background = null
        // With cancel and outside-touch disabled, the back key listener below is the only built-in
        // way to close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The listener gets every key event, so other keys return false and keep their default
        // handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode == KeyEvent.KEYCODE_BACK) {
                true -> {
                    dismiss()   // 当按下返回键时关闭对话框
                    return@setOnKeyListener true  // 返回 true 表示已处理按键事件，不再传播
                }

                false -> return@setOnKeyListener false // 返回 false，将事件传递给其他监听器或框架默认处理
            }
        }

        // 返回配置后的对话框实例
        return dialog
    }

    /**
     * DEFAULT_CODE is 0 and is not used in this class.
     */
    companion object {
        const val DEFAULT_CODE = 0
    }
}
