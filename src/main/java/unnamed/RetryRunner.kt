/*
 * Offers two coroutine bodies, a first run and a retry, that both just call the owner's refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryRunner(
    private val owner: BootstrapController
) {

    val initialRun: suspend CoroutineScope.() -> Unit = {
        owner.refresh()
    }

    val retryRun: suspend CoroutineScope.() -> Unit = {
        owner.refresh()
    }

}
