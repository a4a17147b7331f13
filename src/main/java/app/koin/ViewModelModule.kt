package app.koin

import com.welsalia.idphoto.di.ClassifyPreviewViewModelFactory
import com.welsalia.idphoto.di.EditPreviewViewModelFactory
import com.welsalia.idphoto.di.LoadViewModelFactory

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declares three ViewModel factories on the given module, with no qualifier.
 */
object ViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Each ViewModel is declared as a view model factory definition on the module
        // Kind.Factory builds a new instance on every request.
        module.viewModel(definition = ClassifyPreviewViewModelFactory())

        module.viewModel(definition = EditPreviewViewModelFactory())

        module.viewModel(definition = LoadViewModelFactory())
    }
}
