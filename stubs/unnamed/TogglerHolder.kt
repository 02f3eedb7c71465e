// TogglerHolder stands in for a Compose toggle's waiting state (CoroutineLambda kind 10, which nothing here builds):
// state.active is set while it waits, pending the wait that a later toggle resumes.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TogglerHolder {
    class State {
        @JvmField val active = MutableStateFlow(false)
    }

    @JvmField val state = State()
    @JvmField var pending: OpenEndedWaitCoroutine? = null
}
