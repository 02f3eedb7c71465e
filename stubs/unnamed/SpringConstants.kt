// SpringConstants stands in for Compose foundation's fling spline constant DecelerationRate (ln 0.78 / ln 0.9), as
// LoginPoller's decay animation reads it.
package unnamed

import kotlin.math.ln

object SpringConstants {
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)
}
