/*
 * Waits a fixed step delay, sends the stored value through the action, then records it as the
 * holder's primary or secondary value.
 */
package unnamed

class ReconnectStep(
    private val action: SuspendAction,
    private val value: StateValue,
    private val target: Holder
) {
    suspend fun loadDelayThenSwitch2() {
    CoroutineUtils.delay(DelayConstants.STEP_DELAY)
        action.send(value)
        target.primaryValue = value
    }

    suspend fun loadDelayThenShow() {
    CoroutineUtils.delay(DelayConstants.STEP_DELAY)
        action.send(value)
        target.secondaryValue = value
    }
}
