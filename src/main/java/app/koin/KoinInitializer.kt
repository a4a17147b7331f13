package app.koin

import kotlin.jvm.functions.Function0
import org.koin.core.context.GlobalContext

object KoinInitializer : Function0<Unit> {
    override fun invoke() {
        // Wait until the global Koin instance has been started
        var lock: GlobalContext
        // Sleeps at least 1 ms per pass and spins until GlobalContext holds a Koin, so this blocks
        // forever if Koin never starts.
        do {
            Thread.sleep(1)
            lock = GlobalContext
        } while (GlobalContext.getOrNull() == null)
        val module = koinModule
        synchronized(lock) {
            // Loads the module while holding the lock read in the final pass.
            GlobalContext.get().loadModules(listOf(module))
        }
    }
}
