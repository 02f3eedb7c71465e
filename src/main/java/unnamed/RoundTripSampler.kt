/*
 * Runs pre-fling, fling and post-fling in order, each stage fed from the previous one. It returns
 * startValue minus (fling result minus post-fling result).
 */
package unnamed

class RoundTripSampler(
    private val owner: FlingScroller
) {
    suspend fun execute(startValue: Long): Duration2 {
        val t2 = owner.dispatcher.preFling(startValue)
        val rtt1 = Duration2.subtract(startValue, t2.valueInternal0)
        val rtt2 = owner.fling(rtt1).valueInternal0

        val c3 = owner.dispatcher.postFling(Duration2.subtract(rtt1, rtt2), rtt2)

        val rttP = Duration2.subtract(startValue, Duration2.subtract(rtt2, c3.valueInternal0))
        return Duration2(rttP)
    }
}
