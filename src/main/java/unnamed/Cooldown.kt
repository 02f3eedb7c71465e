package unnamed

/**
 * A resend cooldown of the sign-in screen (sign-in e-mail, password reset). The app container keeps
 * one of each, so a view model made again still shows the seconds left from earlier use.
 */
class Cooldown(
    private val seconds: Int,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private var endsAt = 0L

    /** Whole seconds left, rounded up; 0 once the cooldown is over. */
    fun remaining(): Int {
        val left = endsAt - clock()
        return if (left <= 0) 0 else ((left + 999) / 1000).toInt()
    }

    /** Starts the cooldown again from startedAt (milliseconds), or from now when null. */
    fun reset(startedAt: Long?) {
        endsAt = (startedAt ?: clock()) + seconds * 1000L
    }
}
