package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The filter screen's first load (kind 4, launched when FilterViewModel is made): the stored routing
 * profile (its mode "all", "include" or "exclude" and both selections) with the editor's lists the
 * screen saved it with, or lists made from it; the profile counts as saved.
 */
class InitialLoader(
    private val viewModel: FilterViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 4) { "no body for kind $kind" }
        val manager = viewModel.settings
        val policy = manager.policy()
        // lists saved with an earlier profile are not this one's
        val draft = manager.editorDraft?.takeIf { it.applyTo(policy) == policy }
            ?: SyncUpdate(1, SyncItems.of(policy.excluded), SyncItems.of(policy.included))
        val enabled = (viewModel.cache?.enabledState?.b as StateFlowImpl?)?.value as Boolean?
        val state = viewModel.state
        while (true) {
            val current = state.value as DialogState
            val loaded = DialogState.copy(current, policy, null, draft, null, null, null, null, false, false, false, false, true, null, false, null, 0L, false, policy.revision, enabled ?: (policy.mode != "all"), false, false, false, false, policy, draft, null, null, false, false, false, 0L, null, null, null, 0L, -25561094, 7)
            if (state.j(current, loaded)) return
        }
    }
}
