package app.koin

import kotlin.jvm.functions.Function0

object KoinInitializer : Function0<Unit> {
    override fun invoke() {
        // Wait until the global Koin instance has been started
        var lock: j6.a_2
        // Sleeps at least 1 ms per pass and spins until j6.a_2.a is non-null, so this blocks
        // forever if Koin never starts.
        do {
            Thread.sleep(1)
            lock = j6.a_2.b
        } while (j6.a_2.a == null)
        val module = koinModule
        synchronized(lock) {
            // Loads the module while holding the lock read in the final pass.
            org.koin.core.a_2.c(j6.a_2.a(), listOf(module))
        }
    }
}
