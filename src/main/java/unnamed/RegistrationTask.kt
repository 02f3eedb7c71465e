package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The timed registration of SuspendStateTask kind 3: registers the name under the key and keeps the answer in ref.
 * A registration that answers nothing is not recorded.
 */
class RegistrationTask(
    private val ref: ObjectRef,
    private val flag: BooleanRef,
    private val shouldRecord: BooleanRef,
    private val registrar: Registrar,
    private val key: String,
    private val name: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val answer = registrar.register(name, key)
        ref.element = answer
        if (answer == null) shouldRecord.element = false
        return Unit
    }
}
