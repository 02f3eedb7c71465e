// Stand-in for Guava's/CameraX's Function a transformed future applies to the source's value.
package unnamed;

public interface FutureTransform {
    Object apply(Object input);
}
