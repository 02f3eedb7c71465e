// Stand-in for Compose foundation's BoxWithConstraintsScope: the constraints the box's content is laid out in, in dp.
package unnamed;

public interface ConstraintsScope {
    float maxWidth();

    float maxHeight();
}
