/*
 * Tears down one session of a StatusClient. It records disconnect and stopped frames around
 * stopping the tunnel. If a plugin was set and the phase was not Protected, it reports a cancelled
 * attempt. It then resets the owner's session fields and moves the phase to Idle.
 */
package unnamed

class SessionCloser(
    private val owner: StatusClient
) {
    suspend operator fun invoke(sid: Long) {
        // Owner fields are read before the stop because the reset at the end wipes them. A
        // startedAt of 0 means unset, so the clock is used and the duration comes out near zero.
        val tunnel = owner.tunnel
        val newPlugin = owner.plugin
        val attemptCount = owner.attempts
        val isProt = owner.status.value.state == TunnelPhase.Protected
        val startMillis = owner.startedAt.takeIf { it > 0 } ?: owner.clock()

        try {
            // Recording errors are swallowed so the tunnel always gets stopped, and the timestamp
            // is clamped to at least 1.
            owner.record(FrameStat("disconnect", sid, owner.clock().coerceAtLeast(1L)))
        } catch (_: Throwable) {}

        StatusClient.stop(tunnel, true)

        try {
            owner.record(FrameStat("stopped", sid, owner.clock().coerceAtLeast(1L)))
        } catch (_: Throwable) {}

        if (newPlugin != null && !isProt) {
            val durationSpan = owner.clock() - startMillis
            val cpidSample =
                owner.endpoints.values.toList()
                    .takeIf { it.isNotEmpty() }

            owner.endpoints.clear()
            owner.reporter.report(
                newPlugin,
                FrameStat2(
                    "cancelled",
                    null,
                    attemptCount,
                    durationSpan,
                    cpidSample
                )
            )
        }

        owner.endpoints.clear()
        owner.plugin = null
        owner.startedAt = 0L
        owner.lastReason = null
        owner.attempts = 0
        owner.tunnel = null
        owner.setState(sid, TunnelPhase.Idle, null)
    }

}
