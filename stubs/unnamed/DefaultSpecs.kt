// Stand-in for the ripple's default state-layer animation spec (a 15 ms linear tween in Compose Material).
package unnamed

object DefaultSpecs {
    @JvmField
    val tween: TweenSpec = TweenSpec(15, null)
}
