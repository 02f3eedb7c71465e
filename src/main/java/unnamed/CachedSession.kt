package unnamed

import java.util.UUID

/**
 * The session a data notice was answered in, as the account store keeps it: the session (DeviceLoginCredential: account, request and
 * store generation) and an id. MainContent counts it only while it is for the store's current session.
 */
data class CachedSession(@JvmField val session: DeviceLoginCredential?, @JvmField val id: UUID)
