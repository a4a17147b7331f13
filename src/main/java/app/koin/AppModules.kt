package app.koin

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module built by running ViewModelModule as its declaration.
 */
val koinModule: Module = module { ViewModelModule.invoke(this) }
