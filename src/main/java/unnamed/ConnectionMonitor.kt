package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Watches one connect start: its observation status and the error it ended with (null on success). */
class ConnectionMonitor {
    @JvmField
    val status: MutableStateFlow<ObservationMode> = MutableStateFlow(ObservationMode.PENDING)

    @JvmField
    val error: MutableStateFlow<Throwable?> = MutableStateFlow(null)

    fun update(status: ObservationMode, error: Throwable?) {
        this.error.value = error
        this.status.value = status
    }
}
