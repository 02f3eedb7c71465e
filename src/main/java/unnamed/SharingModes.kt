package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** How the speed-test model shares its flows: DEFAULT starts at once and never stops, so .value is current. */
object SharingModes {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly
}
