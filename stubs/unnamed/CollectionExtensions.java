// Stand-in for kotlin.collections' maxOrNull on floats: the largest, or null for none.
package unnamed;

public final class CollectionExtensions {
    private CollectionExtensions() {}

    public static Float maxOrNull(Iterable<Float> values) {
        Float max = null;
        for (Float value : values) {
            if (max == null || value > max) {
                max = value;
            }
        }
        return max;
    }
}
