package unnamed

import com.lanbemex.vpn.MyWayApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The other version's application task that SuspendingEmitter (variant 5) runs on the I/O pool when the tunnel
 * comes up (kind 1) or goes down or fails (kind 2). This build's application keeps no per-connection work of
 * that kind (its tunnel states reach the engine registry through AppContainer), so the task has nothing to run.
 */
class ApplicationTask(
    val application: MyWayApplication,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
