package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A handoff stop in progress for one engine generation: how its native resources ended, once they have. */
class ActiveHandoff(@JvmField val generation: EngineGeneration) : HandoffStopResult {
    private val result = CompletableDeferred<ReleaseState>()

    fun complete(state: ReleaseState): Boolean = result.complete(state)

    suspend fun await(): ReleaseState = result.await()
}
