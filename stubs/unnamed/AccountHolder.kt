// AccountHolder stands in for a Compose text input session of CoroutineLambda kind 7 (nothing here builds it):
// snapshot is its text and selection, callback takes them with the caller's continuation.
package unnamed

class AccountHolder(@JvmField val callback: Delivery?, private val current: () -> kotlin.Pair<Any?, Any?>?) {
    fun interface Delivery {
        fun deliver(text: Any?, selection: Long, completion: Any?): Any?
    }

    fun snapshot(): kotlin.Pair<Any?, Any?>? = current()
}
