package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One of the other version's per-profile connect steps (SuspendTask2 stages 6 and 7 run them through runStep).
 * That version's steps are not part of this build, so the step carries its inputs and has nothing of its own to run.
 */
class ProfileStepBlock(
    @JvmField val manager: ConnectionManager,
    @JvmField val profile: Profile,
    private val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
