// ConstraintListener stands in for WorkManager's constraint listener that a callbackFlow registers on a
// ConstraintTracker (not served): every state it is told goes to the producer.
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class ConstraintListener(@JvmField val controller: ConstraintController, @JvmField val producer: ProducerScope<Any?>) {
    fun a(state: Any?) {
        producer.trySend(state)
    }
}
