package app.koin

import com.welsalia.idphoto.di.`AppModule$viewModelModule$1$invoke$$inlined$viewModel$1`
import com.welsalia.idphoto.di.`AppModule$viewModelModule$1$invoke$$inlined$viewModel$2`
import com.welsalia.idphoto.di.`AppModule$viewModelModule$1$invoke$$inlined$viewModel$3`
import com.welsalia.idphoto.module.ClassifyPreviewViewModel
import com.welsalia.idphoto.module.load.LoadViewModel
import com.welsalia.idphoto.module.save.EditPreviewViewModel

import kotlin.jvm.functions.Function1

import org.koin.core.definition.Kind

/**
 * Declares three ViewModel factories on the given module, all under the same qualifier taken from
 * module.a.
 */
object ViewModelModule : Function1<n6.a_2, Unit> {
    override fun invoke(module: n6.a_2) {
        // Each ViewModel is declared as a factory definition, added to the module and marked by h6.a_2
        val classifyPreviewFactory = `AppModule$viewModelModule$1$invoke$$inlined$viewModel$1`()
        // Each definition gets its own options object from module.a(false) rather than sharing
        // one.
        val classifyPreviewOptions = module.a(false)
        val scopeQualifier = module.a
        // Kind.Factory with an empty secondary type list builds a new instance on every request.
        val classifyPreviewDefinition = k6.a_2(
            scopeQualifier,
            ClassifyPreviewViewModel::class,
            classifyPreviewFactory,
            Kind.Factory,
            emptyList(),
            classifyPreviewOptions,
        )
        val definitions = module.d
        // The definition is added to the module's definition collection before h6.a_2.a marks it,
        // as it is for all three.
        n6.b_2.a(definitions, classifyPreviewDefinition)
        h6.a_2.a(classifyPreviewDefinition)

        val editPreviewFactory = `AppModule$viewModelModule$1$invoke$$inlined$viewModel$2`()
        val editPreviewOptions = module.a(false)
        val editPreviewDefinition = k6.a_2(
            scopeQualifier,
            EditPreviewViewModel::class,
            editPreviewFactory,
            Kind.Factory,
            emptyList(),
            editPreviewOptions,
        )
        n6.b_2.a(definitions, editPreviewDefinition)
        h6.a_2.a(editPreviewDefinition)

        val loadFactory = `AppModule$viewModelModule$1$invoke$$inlined$viewModel$3`()
        val loadOptions = module.a(false)
        val loadDefinition = k6.a_2(
            scopeQualifier,
            LoadViewModel::class,
            loadFactory,
            Kind.Factory,
            emptyList(),
            loadOptions,
        )
        n6.b_2.a(definitions, loadDefinition)
        h6.a_2.a(loadDefinition)
    }
}
