package unnamed

import kotlin.coroutines.CoroutineContext

/** A SessionClient's config: the dispatcher its session work runs on. */
class SessionConfig(@JvmField val dispatcher: CoroutineContext)
