/*
 * View model for the main screen that adds nothing to MYBaseViewModel.
 */
package com.dalvedor.picturesofthecamera.module.main

import android.app.Application
import com.dalvedor.picturesofthecamera.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app)
