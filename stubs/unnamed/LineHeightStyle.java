// Stand-in for Compose UI text's LineHeightStyle (alignment, trim, mode), carried on a text style.
package unnamed;

public final class LineHeightStyle {
    public final int alignment;
    public final Object trim;
    public final int mode;

    public LineHeightStyle(int alignment, Object trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
