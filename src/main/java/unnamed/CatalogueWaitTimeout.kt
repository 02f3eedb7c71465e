package unnamed

import java.time.Instant

/** No catalogue arrived within 30 seconds; expiresAt is the last bootstrap expiry seen, if any. */
class CatalogueWaitTimeout(val expiresAt: Instant?) : Exception("catalogue wait timed out")
