// Stand-in for Compose UI text's FontWeight under its full name, as the font matcher (TaggedInvoker kind 28) reads
// it; FontWeightSpec is the same class as the compiled screens name it, and extends it.
package unnamed;

public class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }
}
