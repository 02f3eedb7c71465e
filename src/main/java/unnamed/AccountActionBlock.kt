package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The body of AccountStore.runAction: the action runs for its kind while the generation it was
 * asked under is current. A failed action with retry runs once more; a failure of an interactive
 * action is shown as the account status before it is rethrown.
 */
class AccountActionBlock(
    private val store: AccountStore,
    private val block: suspend (Any?) -> Any?,
    private val interactive: Boolean,
    private val expectedGeneration: Long?,
    private val reason: String?,
    private val retry: Boolean,
    private val kind: ActionKind,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (expectedGeneration != null) store.checkOperationValid(expectedGeneration)
        try {
            block(kind)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (retry) {
                try {
                    block(kind)
                    return
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e2: Throwable) {
                    if (interactive) store.handleFailure(e2)
                    throw e2
                }
            }
            if (interactive) store.handleFailure(e)
            throw e
        }
    }
}
