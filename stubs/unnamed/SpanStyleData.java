// Stand-in for Compose UI text's SpanStyle as SwitchLambda kind 6 reads it.
package unnamed;

public final class SpanStyleData {
    public DecorationStyle decoration;
    public ForegroundStyle foreground = UnspecifiedForeground.INSTANCE;
    public ShadowStyle shadow;
    public DrawStyleSpec drawStyle;
}
