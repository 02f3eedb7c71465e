// SplineCurve stands in for Compose foundation's AndroidFlingSpline (Android's Scroller spline): at(t) is
// flingPosition, the share of the fling distance covered (distance) and its rate (velocity) at the share t of the
// fling's duration.
package unnamed

import kotlin.math.abs

object SplineCurve {
    class Point(@JvmField val distance: Float, @JvmField val velocity: Float)

    private const val SAMPLES = 100
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)
    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** The Scroller spline's deceleration term: ln(inflection x |velocity| / friction). */
    @JvmStatic
    fun deceleration(velocity: Float, friction: Float): Double = Math.log((INFLECTION * abs(velocity) / friction).toDouble())

    @JvmStatic
    fun at(time: Float): Point {
        val index = (SAMPLES * time).toInt()
        var distance = 1f
        var velocity = 0f
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
            distance = positions[index] + (time - tInf) * velocity
        }
        return Point(distance, velocity)
    }
}
