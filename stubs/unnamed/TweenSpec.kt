// Stand-in for androidx.compose.animation.core.TweenSpec: a duration in milliseconds and an easing.
package unnamed

class TweenSpec(@JvmField val durationMillis: Int, @JvmField val easing: Any?) : AnimSpec
