// Stand-in for Compose UI text's FontWeight under the descriptive callers' name: the weight 1..1000.
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue bold = new FontWeightValue(700);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightValue && ((FontWeightValue) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
