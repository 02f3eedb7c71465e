// Stand-in for Compose foundation's WindowInsets: the inset of each edge in pixels for a density (and, for the
// side edges, a layout direction).
package unnamed;

public interface InsetsSource {
    int getLeft(DensityInfo density, Direction direction);

    int getRight(DensityInfo density, Direction direction);

    int getBottom(DensityInfo density);

    int getTop(DensityInfo density);
}
