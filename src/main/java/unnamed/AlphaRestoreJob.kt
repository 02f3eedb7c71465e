/*
 * Returns the view to 1.0f, either with a standard-eased tween lasting durationMs or by snapping
 * at once when animated is false.
 */
package unnamed

class AlphaRestoreJob(
    private val animated: Boolean,
    private val view: ViewAnimator,
    private val durationMs: Int
) {
    suspend fun run() {
        if (animated) {
            val easing = Easings.standard
            val spec = AnimationSpecs.tween(durationMs, easing, 2)
            view.animateTo(1.0f, spec)
        } else {
            view.snapTo(1.0f)
        }
    }
}
