package unnamed

import java.time.Instant

/** The wall clock the account part reads expiries against. */
interface AccountClock : () -> Instant {
    companion object {
        @JvmField
        val SYSTEM: AccountClock = object : AccountClock {
            override fun invoke(): Instant = Instant.now()
        }
    }
}
