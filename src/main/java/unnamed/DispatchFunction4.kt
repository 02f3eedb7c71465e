package unnamed

/** The other version's callback the account view model hands fetchAndNotify, by kind (SuspendLambdaContinuation case 15: 3). Its body was not recovered. */
class DispatchFunction4(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw UnsupportedOperationException("DispatchFunction4 was not recovered")
}
