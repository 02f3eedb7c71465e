package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A connection's entry (CoroutineLambda kind 2): its link, and the handle (ReleaseHandle) that releases it next. */
class ConnectionEntry(@JvmField val link: Any?) {
    @JvmField val nextRef = AtomicReference<Any?>(null)
}
