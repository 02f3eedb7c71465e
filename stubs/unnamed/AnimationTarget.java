// Stand-in for Compose animation's TwoWayConverter, which the merged blocks hand to a new animation.
package unnamed;

public interface AnimationTarget {
}
