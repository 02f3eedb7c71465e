package unnamed

import java.time.Instant

/** The wall clock the account part reads expiries against. */
interface Clock : () -> Instant {
    companion object {
        @JvmField
        val SYSTEM: Clock = object : Clock {
            override fun invoke(): Instant = Instant.now()
        }
    }
}
