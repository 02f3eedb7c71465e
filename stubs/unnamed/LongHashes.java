// Stand-in for a data class hashCode step that R8 outlined: adds a long field's hash, then multiplies.
package unnamed;

public final class LongHashes {
    private LongHashes() {}

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
