// Stand-in for Compose UI text's TextLayoutInput: the style and the overflow mode (3 = visible).
package unnamed;

public final class LayoutInput {
    public final TextStyleValue style;
    public final int overflow;

    public LayoutInput(TextStyleValue style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
