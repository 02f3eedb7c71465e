// Stand-in for Compose's Animatable<IntSize> as animateContentSize keeps it (AnimData, DispatchCollector kind
// 13): the packed size it shows, animated or snapped to a new one. The stand-in has no frames, so an
// animation lands on its target at once.
package unnamed

class SizeAnimation(initial: PackedSize) {
    @JvmField
    var value: Any? = initial

    suspend fun animateTo(target: PackedSize) {
        value = target
    }

    fun snapTo(target: PackedSize) {
        value = target
    }
}
