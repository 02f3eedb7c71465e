package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The system's always-on VPN as the home screen sees it. armed: always-on is set for this app;
 * engaged: the current connection was handed to it. tryStart hands a plain first start to the
 * system path (start), and returns false when always-on is not armed or the hand-off fails.
 */
class AlwaysOnController(@JvmField val start: () -> Boolean) {
    @JvmField
    val armed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val engaged: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val armedFlow = armed

    @JvmField
    val engagedFlow = engaged

    val active: Boolean
        get() = armed.value && engaged.value

    fun tryStart(): Boolean {
        if (!armed.value) {
            return false
        }
        val started = try {
            start()
        } catch (e: Exception) {
            false
        }
        engaged.value = started
        return started
    }
}
