/*
 * Builds a MineViewModel for Koin, giving it only the Application resolved from the scope. Any
 * parameters passed by the caller are ignored.
 */
package com.dalvedor.picturesofthecamera.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.dalvedor.picturesofthecamera.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MineViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ViewModel {
        return MineViewModel(
            scope.get<Application>(),
        )
    }
}
