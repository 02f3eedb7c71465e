// Builders stands in for the hashCode/toString helpers that R8 outlined from data classes and merged into one class:
// combineInt is one step of a data class hashCode, appendPair four appends of its toString.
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
}
