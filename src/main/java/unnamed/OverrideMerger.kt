package unnamed

/** Applies the user's override (while on) to the selection: its server and its profile kind win. */
class OverrideMerger(@JvmField val store: OverrideStore, completion: Any?, @JvmField val kind: Int) :
    suspend (Any?, Any?) -> SelectionState {
    override suspend fun invoke(selection: Any?, override: Any?): SelectionState {
        val selected = selection as SelectionState
        val state = override as OverrideState?
        if (state == null || !state.enabled) {
            return selected
        }
        return selected.copy(
            serverId = state.target.serverId ?: selected.serverId,
            override = state.target.profile ?: selected.override
        )
    }
}
