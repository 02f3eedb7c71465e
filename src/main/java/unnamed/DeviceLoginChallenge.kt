package unnamed

import java.time.Instant

/** A checked device-key challenge: the 32 nonce bytes to sign and when they expire. */
class DeviceLoginChallenge(
    @JvmField val accountId: String,
    @JvmField val challengeId: String,
    @JvmField val nonce: ByteArray,
    @JvmField val expiresAt: Instant,
)
