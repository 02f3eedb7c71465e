// Stand-in for Compose UI text's LineHeightStyle.Trim values: b = Trim.Both.
package unnamed;

public final class f33 {
    public static final Object b = "Both";
}
