package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Shows the notices its commands ask for, in scope; notice holds the one shown. */
class NoticePresenter(@JvmField val scope: CoroutineScope) {
    @JvmField
    val notice: MutableStateFlow<Any?> = MutableStateFlow(null)

    fun dismiss(reason: Any?) {
        notice.value = null
    }
}
