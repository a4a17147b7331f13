/*
 * Empty base for list view models; it only passes the Application to AhzyListViewModel.
 */
package com.dalvedor.picturesofthecamera.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T : Any>(app: Application) : AhzyListViewModel<T>(app) {
}
