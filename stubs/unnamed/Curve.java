// Stand-in for Compose foundation's ScrollScope as animateScrollBy's block calls it: scrollBy(delta) gives what was
// consumed.
package unnamed;

public interface Curve {
    float apply(float delta);
}
