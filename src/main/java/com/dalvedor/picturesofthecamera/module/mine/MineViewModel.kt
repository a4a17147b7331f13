package com.dalvedor.picturesofthecamera.module.mine

import android.app.Application
import com.dalvedor.picturesofthecamera.module.base.MYBaseViewModel

/**
 * Holds no state beyond what MYBaseViewModel gives.
 */
class MineViewModel(app: Application) : MYBaseViewModel(app)
