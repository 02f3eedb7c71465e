package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The other version's holder of the access session a route reservation was made under: its state, watched
 * through flow. Nothing in this version builds one: the plain type RouteReservation needs.
 */
class VpnSessionHolder(initial: SessionRecord) {
    /** The session state as a watched flow. */
    class State(initial: SessionRecord) {
        @JvmField val flow = MutableStateFlow(initial)
    }

    @JvmField val sessionState = State(initial)
}
