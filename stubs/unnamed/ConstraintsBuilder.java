// Stand-in for Compose UI unit's Constraints(minWidth, maxWidth, minHeight, maxHeight) under the name UiHelpers gives
// it: ConstraintsKt's packing.
package unnamed;

public final class ConstraintsBuilder {
    private ConstraintsBuilder() {}

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.b(minWidth, maxWidth, minHeight, maxHeight, 0);
    }
}
