package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The Go core's companion transport: each run configures it from the app's companion settings. */
class CompanionEngine {
    private val settings = AtomicReference<(() -> Any?)?>(null)

    fun configure(source: () -> Any?) {
        settings.set(source)
    }
}
