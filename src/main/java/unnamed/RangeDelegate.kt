package unnamed

import android.os.Process
import java.net.InetSocketAddress

/**
 * Resolves the owner of a flow: the owning uid must be a real app uid with exactly one package,
 * and the lookup must still be current afterwards; anything else stays unverified (null).
 */
class RangeDelegate(private val source: OwnerLookupSource) {
    fun resolveOwner(protocol: Int, from: InetSocketAddress, to: InetSocketAddress): VerifiedOwnerResolution? {
        val uid = source.connectionOwnerUid(protocol, from, to)
        if (uid < 0 || uid == Process.INVALID_UID) return null
        val packages = source.packagesForUid(uid)
        if (packages.size != 1 || !source.isCurrent()) return null
        val userScope = (uid / PER_USER_RANGE).toString()
        return VerifiedOwnerResolution(VerifiedOwner(packages[0], userScope))
    }

    companion object {
        // Android gives each user a range of 100000 uids
        const val PER_USER_RANGE = 100000
    }
}
