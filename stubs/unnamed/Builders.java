// Builders stands in for the hashCode/toString helpers that R8 outlined from data classes and merged into one class:
// combineInt is one step of a data class hashCode, startBuilder the opening and appendPair four appends of its toString.
package unnamed;

public final class Builders {
    private Builders() {}

    /** (acc + value) * multiplier: the next field's step of a data class hashCode. */
    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + value.hashCode()) * multiplier, for a non-null object field. */
    public static int combineHash(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The opening of a data class toString: prefix, first value, label, second value, next label. */
    public static StringBuilder startBuilder(String prefix, int first, String label, int second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder appendPair(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** An outlined string concatenation. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** An outlined concatenation of four strings. */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Sets the composite key hash on the node being built (Updater.set with the key setter). */
    public static void updateCompositionKey(int keyHash, Composer composer, Object setter, Composer target) {
        Updater.set(setter, target, keyHash);
    }

    public static String joinText(String first, String separator, String second) {
        return first + separator + second;
    }
}
