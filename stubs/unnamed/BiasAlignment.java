// Stand-in for Compose UI's BiasAlignment (Alignment): horizontal and vertical bias, -1..1.
package unnamed;

public final class BiasAlignment implements AlignmentBias {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
