/*
 * Builds a CaptureViewModel for Koin from the Application and SavedStateHandle found in the scope.
 * The parameters passed by the caller are ignored.
 */
package com.dalvedor.picturesofthecamera.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalvedor.picturesofthecamera.module.capture.CaptureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CaptureViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ViewModel {
        // Both dependencies must be registered in the calling scope, or scope.get throws.
        return CaptureViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
        )
    }
}
