/*
 * Awaits source as an AwaitableTask; kinds 0 and 1 return the awaited value, any other kind
 * returns Unit.
 */
package unnamed

private class SuspendRunner(
    private val kind: Int,
    private val source: ConfigMarker?,
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> (source as AwaitableTask).await()
            1 -> (source as AwaitableTask).await()
            else -> {
                (source as AwaitableTask).await()
                Unit
            }
        }
    }
}
