package unnamed

/**
 * Registers a name under a key (SuspendStateTask kind 3 runs it under a 10 s timeout) and keeps the store the
 * registered name is recorded in.
 */
open class Registrar(@JvmField val store: Any?, private val registration: suspend (String, String) -> Any?) {
    suspend fun register(name: String, key: String): Any? = registration(name, key)
}
