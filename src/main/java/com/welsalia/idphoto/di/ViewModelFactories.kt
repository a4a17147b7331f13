package com.welsalia.idphoto.di

import com.welsalia.idphoto.module.ClassifyPreviewViewModel
import com.welsalia.idphoto.module.load.LoadViewModel
import com.welsalia.idphoto.module.save.EditPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The ID-photo view models' definitions, as app.koin.ViewModelModule declares them. */
class ClassifyPreviewViewModelFactory : Function2<Scope, ParametersHolder, ClassifyPreviewViewModel> {
    /**
     * Each scope.get() resolves a constructor parameter by type. A type with no Koin definition
     * throws when the view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassifyPreviewViewModel =
        ClassifyPreviewViewModel(scope.get(), scope.get())
}

class EditPreviewViewModelFactory : Function2<Scope, ParametersHolder, EditPreviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditPreviewViewModel = EditPreviewViewModel(scope.get())
}

/**
 * parameters is ignored: none of these view models takes values at injection.
 */
class LoadViewModelFactory : Function2<Scope, ParametersHolder, LoadViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadViewModel = LoadViewModel(scope.get(), scope.get())
}
