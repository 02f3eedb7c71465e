// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name its callers give it (as RowKt.a).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {}

    public static RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowKt.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
