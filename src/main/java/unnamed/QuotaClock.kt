package unnamed

import java.time.Instant
import java.time.format.DateTimeParseException

/**
 * Where a quota's roll-over stands at a moment (HomeQuotaClockSnapshot): no roll-over time known
 * (ClockIdle), still ahead (ClockPending, with the seconds left), or passed (ExpiredQuota).
 */
sealed interface QuotaClock

object ClockIdle : QuotaClock

data class ClockPending(val remainingSeconds: Long) : QuotaClock

object ExpiredQuota : QuotaClock

/** The quota clock of a roll-over time (the ISO instant the quota rolls at) at a moment. */
object HomeQuotaRules {
    @JvmStatic
    fun rollsAtFor(rollsAt: String?, now: Instant): QuotaClock {
        if (rollsAt.isNullOrBlank()) return ClockIdle
        val at = try {
            Instant.parse(rollsAt)
        } catch (e: DateTimeParseException) {
            return ClockIdle
        }
        return if (now.isBefore(at)) ClockPending(at.epochSecond - now.epochSecond) else ExpiredQuota
    }
}
