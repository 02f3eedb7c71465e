// Stand-in for Compose UI text's LineHeightStyle.Trim values: b = Trim.Both.
package unnamed;

public final class LineHeightStyleTrim {
    public static final Object b = "Both";
}
