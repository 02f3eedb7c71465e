// b90 stands in for WorkManager's constraint listener that a callbackFlow registers on a ConstraintTracker (not
// served): every state it is told goes to the producer.
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class b90(@JvmField val controller: c90, @JvmField val producer: ProducerScope<Any?>) {
    fun a(state: Any?) {
        producer.trySend(state)
    }
}
