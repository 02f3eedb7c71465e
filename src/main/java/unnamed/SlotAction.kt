package unnamed

/**
 * Whether a recovery's expiring slot still holds (R8 merged such checks into one class built with a kind;
 * kinds 7, the path wait's condition, and 8, the attached route's check): the slot is still valid.
 */
class SlotAction(private val slot: ExpiringSlot, private val first: Any?, private val second: Any?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = slot.isValid()
}
