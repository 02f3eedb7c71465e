// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name its callers give it (as ColumnKt.a).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
