// Stand-in for Compose UI's BiasAlignment.Horizontal (Alignment.Horizontal): a bias from -1 (start) to 1 (end).
package unnamed;

public class BiasAlignmentHorizontal {
    public final float bias;

    public BiasAlignmentHorizontal(float bias) {
        this.bias = bias;
    }
}
