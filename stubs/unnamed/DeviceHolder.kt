// DeviceHolder stands in for a Compose text input session of CoroutineLambda kind 9 (nothing here builds it): it
// syncs with the caller's continuation, then its snapshot (text, TextSelection) goes to callback; delivered after.
package unnamed

class DeviceHolder(@JvmField val callback: AccountHolder.Delivery?, private val syncing: (Any?) -> Any?, private val current: () -> kotlin.Pair<Any?, Any?>?) {
    @JvmField var delivered = false

    fun sync(completion: Any?): Any? = syncing(completion)

    companion object {
        @JvmStatic
        fun snapshotOf(holder: DeviceHolder): kotlin.Pair<Any?, Any?>? = holder.current()
    }
}
