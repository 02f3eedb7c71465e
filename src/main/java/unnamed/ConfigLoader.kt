package unnamed

import mobile.Mobile

/**
 * Loads the Go core once. Touching Mobile runs its bindings' setup (the bridge and the engine
 * package first); a core that cannot load stays a failure for every later call.
 */
class ConfigLoader {
    private val loaded: Result<Unit> by lazy {
        try {
            Mobile.touch()
            Result.success(Unit)
        } catch (e: LinkageError) {
            Result.failure(IllegalStateException("core setup failed", e))
        }
    }

    fun ensureLoaded(): Result<Unit> = loaded
}
