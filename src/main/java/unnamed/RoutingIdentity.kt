package unnamed

import java.security.MessageDigest

/**
 * An owner's routing identity: work for it is serialized, runs on its lane, and its target is the
 * digest of the config the routing captures. It is released once its run is no longer current.
 */
class RoutingIdentity(@JvmField val owner: EngineGeneration) {
    /** Runs work keyed to one owner one at a time. */
    class Executor {
        fun execute(key: Any, block: () -> Any?): Any? = synchronized(key) { block() }
    }

    class Lane(@JvmField val key: Any, @JvmField val executor: Executor)

    /** Resolves a subject (a config) to the routing target it names. */
    class Resolver {
        fun resolve(identity: RoutingIdentity, subject: String): String? =
            if (identity.isReleased()) null else targetOf(MessageDigest.getInstance("SHA-256").digest(subject.toByteArray(Charsets.UTF_8)))
    }

    @JvmField
    val lane = Lane(Any(), Executor())

    fun serialize(block: () -> Any?): Any? = synchronized(this) { block() }

    fun resolver(): Resolver? = if (isReleased()) null else Resolver()

    fun isReleased(): Boolean = !owner.run.isCurrent()

    companion object {
        /** The target of a config digest: its hex form. */
        fun targetOf(digest: ByteArray): String = digest.joinToString("") { "%02x".format(it) }
    }
}
