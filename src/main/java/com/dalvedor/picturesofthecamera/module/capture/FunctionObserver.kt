package com.dalvedor.picturesofthecamera.module.capture

import androidx.lifecycle.Observer

// 自定义的 Observer 类，将 CaptureActivity.Function 类型的数据变化交给回调处理
class FunctionObserver(val callback: (CaptureActivity.Function) -> Unit) :
    // 实现 Observer 接口，用于观察 CaptureActivity.Function 的变化
    Observer<CaptureActivity.Function> {
    /**
     * Passes each new value straight to the callback, with no filtering.
     */
    override fun onChanged(value: CaptureActivity.Function) {
        // 当观察的数据变化时，调用回调函数
        callback(value)
    }
}
