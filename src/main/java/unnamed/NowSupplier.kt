package unnamed

import java.time.Instant

/** The wall clock the login poller reads (the current instant). */
object NowSupplier {
    @JvmField
    val instance: () -> Instant = { Instant.now() }
}
