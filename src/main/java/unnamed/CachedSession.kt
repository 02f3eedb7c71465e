package unnamed

import java.util.UUID

/**
 * A data notice's answer the account store is sending: the session (DeviceLoginCredential: account, request and
 * store generation) it was given in, and the answer's id. MainContent counts it only while it is for the store's current session.
 */
data class CachedSession(@JvmField val session: DeviceLoginCredential?, @JvmField val id: UUID)
