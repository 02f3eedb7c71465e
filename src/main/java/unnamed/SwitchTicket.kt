package unnamed

/**
 * The ticket of a location switch under way. The switch holds while the ticket is active; a
 * cancelled ticket (or one whose check fails) no longer stops the connection on a toggle.
 */
class SwitchTicket(@JvmField val check: () -> Any?) {
    @Volatile
    @JvmField
    var cancelled: Boolean = false

    fun isActive(): Boolean = !cancelled && check() == true
}
