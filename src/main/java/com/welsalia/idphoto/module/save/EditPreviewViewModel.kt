/*
 * Adds nothing to BaseViewModel; EditPreviewFragment obtains it through Koin's viewModel delegate.
 */
package com.welsalia.idphoto.module.save

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class EditPreviewViewModel(app: Application) : BaseViewModel(app) {
}
