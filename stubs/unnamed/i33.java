// Stand-in for Compose UI text's LineHeightStyle (alignment, trim, mode), carried on a text style.
package unnamed;

public final class i33 {
    public final int alignment;
    public final Object trim;
    public final int mode;

    public i33(int alignment, Object trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
