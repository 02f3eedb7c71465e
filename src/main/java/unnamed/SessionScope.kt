package unnamed

/** The scope a tunnel session runs its work in: a coroutine scope. */
typealias SessionScope = kotlinx.coroutines.CoroutineScope
