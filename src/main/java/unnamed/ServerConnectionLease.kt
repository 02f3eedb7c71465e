package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

/**
 * A request to serve a server connection, registered by id until the service takes it: the
 * connection, the gate of the owner that asked (work runs under it while the owner holds it) and
 * the result the owner waits for.
 */
class ServerConnectionLease(@JvmField val connection: ServerConnection, @JvmField val gate: Gate) {
    @JvmField
    val result = Result()

    class Gate(@JvmField val runner: Runner, @JvmField val token: Any)

    /** Runs work for the token that currently owns it; a replaced or cancelled owner is refused. */
    class Runner {
        @Volatile
        var owner: Any? = null

        fun <T> runOwned(token: Any, block: () -> T): T = synchronized(this) {
            if (owner !== token) throw CancellationException("server connection owner changed")
            block()
        }
    }

    class Result {
        val outcome = CompletableDeferred<Unit>()

        fun complete() {
            outcome.complete(Unit)
        }

        fun fail(error: Throwable) {
            outcome.completeExceptionally(error)
        }
    }
}
