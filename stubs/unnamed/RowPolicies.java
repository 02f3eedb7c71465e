// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name its callers give it (as hz4.a).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {}

    public static jz4 measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return hz4.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
