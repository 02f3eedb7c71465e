// Stand-in for androidx.compose.animation.core.TweenSpec / AnimationSpec.
package unnamed;

public class TweenAnimationSpec {
    /** durationMillis */
    public int b;
}
