// Stand-in for androidx.lifecycle.ViewModel and its viewModelScope (lifecycle-viewmodel, served only as an AAR):
// a model kept in a ViewModelStore; when the store lets it go, clear() closes its scope and calls onCleared.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class ViewModel {
    private val closeables = LinkedHashMap<String, AutoCloseable>()
    @Volatile
    private var cleared = false

    protected open fun onCleared() {}

    fun clear() {
        cleared = true
        val toClose = synchronized(closeables) { closeables.values.toList().also { closeables.clear() } }
        toClose.forEach { it.close() }
        onCleared()
    }

    /** The closeable kept under key, made and kept on first use; one added after clear() is closed at once. */
    internal fun <T : AutoCloseable> closeableFor(key: String, create: () -> T): T {
        val made: T
        synchronized(closeables) {
            @Suppress("UNCHECKED_CAST")
            (closeables[key] as T?)?.let { return it }
            made = create()
            if (!cleared) {
                closeables[key] = made
                return made
            }
        }
        made.close()
        return made
    }
}

private class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}

/** Lives until the model is cleared; runs on the main thread, a failed child leaving the others running. */
val ViewModel.viewModelScope: CoroutineScope
    get() = closeableFor("androidx.lifecycle.viewModelScope.coroutineScope") {
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
