package unnamed

import java.util.concurrent.CancellationException

/**
 * One tunnel the user (or the system) asked for: its config and label, its place in the run
 * sequence and the server connection it serves. Work on its behalf runs exclusively and only while
 * it is the current run.
 */
class TunnelRun(
    @JvmField val runs: TunnelRuns,
    @JvmField val runId: String,
    @JvmField val sequence: Long,
    @JvmField val config: String,
    @JvmField val label: String?,
    private val connection: ServerConnection? = null,
) {
    private val lock = Any()

    @Volatile
    var cancelled = false
        private set

    /** A rules-first plan the routing service starts instead of the plain config. */
    @Volatile
    var rulesPlan: RulesPlan? = null

    /** A managed peer config (server connection lease); null for plain runs. */
    @Volatile
    var managedConfig: String? = null
    var profileId: String? = null
    var deadline: Long = Long.MAX_VALUE

    @Volatile
    private var peer: PeerEvidence? = null

    fun peerEvidence(): PeerEvidence? = peer

    fun recoverPeer(evidence: PeerEvidence?) {
        peer = evidence
    }

    fun serverConnection(): ServerConnection? = connection

    fun isCurrent(): Boolean = !cancelled && runs.isCurrent(this)

    /** Runs the block while no other work of this run does; an ended run cancels it. */
    fun <T> runExclusive(block: () -> T): T {
        if (!runs.isCurrent(this)) throw CancellationException("tunnel run " + sequence + " ended")
        return synchronized(lock) {
            if (cancelled) throw CancellationException("tunnel run " + sequence + " ended")
            block()
        }
    }

    fun cancel() {
        synchronized(lock) {
            cancelled = true
        }
    }
}
