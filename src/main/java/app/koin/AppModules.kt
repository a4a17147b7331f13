package app.koin

import g3.e

/**
 * The module built by running ViewModelModule through e.c.
 */
val koinModule: n6.a_2 = e.c(ViewModelModule)
