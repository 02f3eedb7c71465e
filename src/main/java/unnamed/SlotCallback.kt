package unnamed

/** The callback an attached route calls when it ends (kind 6, the one built): it releases the recovery's slot. */
class SlotCallback(private val kind: Int, private val slot: ExpiringSlot) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        slot.release()
    }
}
