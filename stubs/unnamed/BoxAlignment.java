// Stand-in for Compose UI's Alignment (BiasAlignment) as a Box's content alignment, under the descriptive
// callers' name: horizontal and vertical bias, -1..1.
package unnamed;

public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxAlignment && ((BoxAlignment) o).horizontalBias == horizontalBias && ((BoxAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
