package com.dalvedor.picturesofthecamera.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

// 继承自 AhzyViewModel，并实现了一个通用的基类，提供基本的生命周期
open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
}
