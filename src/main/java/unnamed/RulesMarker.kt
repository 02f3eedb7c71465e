package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Marks an engine run as a rules-first start: the engine admits (or rejects) it, and the marker
 * records that answer and whether the tunnel came up under it. kind is the marker's variant, kept
 * so runs started by different callers can be told apart.
 */
class RulesMarker(@JvmField val kind: Int) {
    @JvmField
    val admission: MutableStateFlow<AdmissionState> = MutableStateFlow(AdmissionState.Pending)

    /** Set once the tunnel of the marked run is up. */
    @JvmField
    val tunnelUp: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The first decision wins; a later one is ignored. */
    fun admit(state: AdmissionState): Boolean = admission.compareAndSet(AdmissionState.Pending, state)
}
