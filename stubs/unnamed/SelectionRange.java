// Stand-in for Compose UI text's TextRange (start and end packed as two ints in one long).
package unnamed;

public final class SelectionRange {
    public final long packedRange;

    public SelectionRange(long packedRange) {
        this.packedRange = packedRange;
    }
}
