// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name its callers give it (as sv0.a).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static tv0 measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return sv0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
