package unnamed

import kotlinx.coroutines.Deferred

/**
 * A handoff whose successor is armed for an engine generation: the owner it arms, what it asked for, and the
 * release of the old native resources, which a successor awaits before it binds. Nothing in this version builds one: the plain type
 * the other version's routing owner needs.
 */
class ArmStep(
    @JvmField val owner: EngineGeneration,
    private val release: Deferred<ReleaseState>,
    @JvmField val request: HandoffRequest,
) : HandoffStopResult {
    suspend fun awaitRelease(): ReleaseState = release.await()
}
