package app.koin

import org.koin.core.context.GlobalContext

object KoinInitializer : Function0<Unit> {
    override fun invoke() {
        // Wait until the global Koin instance has been started
        // Sleeps at least 1 ms per pass and spins until GlobalContext holds a Koin, so this blocks
        // forever if Koin never starts.
        do {
            Thread.sleep(1)
        } while (GlobalContext.getOrNull() == null)
        synchronized(GlobalContext) {
            // Loads the module while holding the GlobalContext lock.
            GlobalContext.get().loadModules(listOf(koinModule))
        }
    }
}
