// Stand-in for a data class hashCode step that R8 outlined: adds a non-null String field's hash, then multiplies.
package unnamed;

public final class StringHashes {
    private StringHashes() {}

    /** (acc + value.hashCode()) * multiplier. */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
