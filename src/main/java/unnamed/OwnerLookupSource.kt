package unnamed

import java.net.InetSocketAddress

/** Where the owner of a connection is looked up: the uid behind a flow and that uid's packages. */
interface OwnerLookupSource {
    /** The uid owning the flow, or -1 when the system does not know it. */
    fun connectionOwnerUid(protocol: Int, source: InetSocketAddress, destination: InetSocketAddress): Int

    fun packagesForUid(uid: Int): List<String>

    /** Whether the lookup still speaks for the current engine generation with its tun. */
    fun isCurrent(): Boolean
}
