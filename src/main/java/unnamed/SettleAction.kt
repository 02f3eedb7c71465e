package unnamed

/** What a commit runs after it: the owner waits for the engine to settle (timeout in ms) for probe. */
class SettleAction(
    @JvmField val owner: ConnectionOwner2,
    @JvmField val timeout: Long,
    @JvmField val probe: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        owner.settle(timeout, probe)
    }
}
