package unnamed

import kotlin.Pair

/** Home's state from (screen state, panel, banners, proof phase, subscription and wake). */
class UiAssembler(@JvmField val kind: Int, completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> HomeUiState {
    override suspend fun invoke(home: Any?, panel: Any?, banners: Any?, phase: Any?, wake: Any?): HomeUiState {
        val extra = wake as Pair<*, *>
        return (home as HomeUiState).copy(
            panel = panel as HomePanel,
            banners = banners,
            proofPhase = phase as ProofPhase,
            subscription = extra.first,
            wake = extra.second
        )
    }
}
