/*
 * Builds a RepairPrepareViewModel for Koin from the scope's Application, its SavedStateHandle and
 * one more dependency. Caller parameters are ignored.
 */
package com.dalvedor.picturesofthecamera.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalvedor.picturesofthecamera.module.repair.RepairPrepareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepairPrepareViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ViewModel {
        return RepairPrepareViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get(),
        )
    }
}
