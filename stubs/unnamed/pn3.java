// Stand-in for androidx.compose.animation.core.TweenSpec / AnimationSpec.
package unnamed;

public class pn3 {
    /** durationMillis */
    public int b;
}
