// Stand-in for Compose animation's FiniteAnimationSpec as UiHelpers passes it: how long a change takes.
package unnamed;

public class AnimationSpecRef {
    public final long durationNanos;

    public AnimationSpecRef(long durationNanos) {
        this.durationNanos = durationNanos;
    }
}
