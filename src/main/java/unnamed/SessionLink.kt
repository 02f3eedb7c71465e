package unnamed

import kotlin.coroutines.CoroutineContext

/** A SessionClient's link: its endpoint and the dispatcher its work runs on. */
class SessionLink(
    @JvmField val endpoint: Any,
    @JvmField val dispatcher: CoroutineContext,
)
