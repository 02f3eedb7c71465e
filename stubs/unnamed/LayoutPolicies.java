// Stand-in for Compose foundation's columnMeasurePolicy under the name the merged screens give it.
package unnamed;

public final class LayoutPolicies {
    public static LayoutPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
