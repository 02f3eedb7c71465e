package unnamed

import java.time.Instant

/** An access session's generation and when it expires (null: never), as a reservation is checked against it. */
class SessionRecord(@JvmField val generation: Long, @JvmField val expiresAt: Instant?)
