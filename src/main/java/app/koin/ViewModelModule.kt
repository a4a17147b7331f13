package app.koin

import com.welsalia.idphoto.di.`AppModule$viewModelModule$1$invoke$$inlined$viewModel$1`
import com.welsalia.idphoto.di.`AppModule$viewModelModule$1$invoke$$inlined$viewModel$2`
import com.welsalia.idphoto.di.`AppModule$viewModelModule$1$invoke$$inlined$viewModel$3`

import kotlin.jvm.functions.Function1

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Declares three ViewModel factories on the given module, with no qualifier.
 */
object ViewModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Each ViewModel is declared as a view model factory definition on the module
        val classifyPreviewFactory = `AppModule$viewModelModule$1$invoke$$inlined$viewModel$1`()
        // Kind.Factory builds a new instance on every request.
        module.viewModel(definition = classifyPreviewFactory)

        val editPreviewFactory = `AppModule$viewModelModule$1$invoke$$inlined$viewModel$2`()
        module.viewModel(definition = editPreviewFactory)

        val loadFactory = `AppModule$viewModelModule$1$invoke$$inlined$viewModel$3`()
        module.viewModel(definition = loadFactory)
    }
}
