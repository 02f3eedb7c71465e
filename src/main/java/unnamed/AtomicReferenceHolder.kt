package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The routing service a request goes to, if any (CoroutineLambda kind 1, which nothing here builds). */
class AtomicReferenceHolder(@JvmField val serviceRef: AtomicReference<Any?>)
