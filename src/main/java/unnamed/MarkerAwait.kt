package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits for the engine's admission decision on a rules-first marker. */
class MarkerAwait(@JvmField val marker: RulesMarker, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> AdmissionState {
    override suspend fun invoke(scope: CoroutineScope): AdmissionState =
        marker.admission.first { it != AdmissionState.Pending }
}
