// Stand-in for Compose UI text's TextForegroundStyle.Unspecified: no colour (16 is Color.Unspecified) and no brush.
package unnamed;

public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    @Override
    public long color() {
        return 16L;
    }
}
