// Stand-in for Compose UI's BiasAlignment.Horizontal (Alignment.Horizontal): a bias from -1 (start) to 1 (end).
package unnamed;

public class za0 {
    public final float bias;

    public za0(float bias) {
        this.bias = bias;
    }
}
