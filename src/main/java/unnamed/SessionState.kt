package unnamed

import java.time.Instant

/** AccessGuard's state: the live session, if any, and when it expires (null: never). */
data class SessionState(val session: VpnSession?, val expiresAt: Instant?)
