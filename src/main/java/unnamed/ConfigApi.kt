package unnamed

/**
 * The engine-config side of the Go core as the app uses it. Every call answers a Result, so a core
 * that failed to load or rejected its input is a failure value, not a throw.
 */
interface ConfigApi {
    suspend fun buildConfig(config: String, options: String): Result<String>

    suspend fun buildProbeConfig(config: String): Result<String>

    suspend fun checkConfig(config: String): Result<Unit>

    suspend fun parseSubscription(subscription: String): Result<String>

    suspend fun parseUserInfo(userInfo: String): Result<String>

    fun setRejectedListener(listener: Invokable)

    /** Starts watching the running tunnel's peer; the observation tells when it has gone silent. */
    fun observePeerSilence(): mobile.PeerHandshakeObservation
}
