// Stand-in for Compose material3's ButtonDefaults: a = ContentPadding (24 x 8 dp),
// d(container, content) = buttonColors, carried as values.
package unnamed;

public final class ButtonDefaults {
    public static final PaddingValuesImpl a = new PaddingValuesImpl(24f, 8f, 24f, 8f);

    public static ButtonColors d(long containerColor, long contentColor, Composer composer) {
        return new Colors(containerColor, contentColor);
    }

    /** ButtonColors with the two colours given. */
    public static final class Colors extends ButtonColors {
        public final long containerColor;
        public final long contentColor;

        public Colors(long containerColor, long contentColor) {
            this.containerColor = containerColor;
            this.contentColor = contentColor;
        }
    }
}
