// Stand-in for Compose foundation's MutatorMutex as SuspendStateTask (kind 6) runs a mutation in it: the current
// mutator and the mutex the mutations run under.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutationGate {
    @JvmField val currentMutator = AtomicReference<Any?>(null)
    @JvmField val mutex: Mutex = Mutex()
}
