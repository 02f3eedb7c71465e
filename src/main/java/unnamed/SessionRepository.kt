package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The other version's session store as its method references call it: fetch loads the session (the
 * fetcher given), and state.flow holds the current one.
 */
class SessionRepository(private val fetcher: suspend () -> Any?) {
    @JvmField
    val state: Holder = Holder(MutableStateFlow(null))

    suspend fun fetch(): Any? {
        val session = fetcher()
        state.flow.value = session
        return session
    }

    class Holder(@JvmField val flow: MutableStateFlow<Any?>)
}
