package unnamed

import kotlin.jvm.internal.Ref

/** runAndNotify's operation: notes the generation it started under, then reloads the account. */
class TrackedOperation(
    private val store: AccountStore,
    private val startedGeneration: Ref.ObjectRef<Long?>,
    private val completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        startedGeneration.element = store.getGeneration()
        return store.loadAccount()
    }
}
