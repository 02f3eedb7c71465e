// Stand-in for Compose UI text's SpanStyle: the attributes of a styled span (unset ones are null or unspecified).
package unnamed;

public final class SpanStyleHolder {
    public ForegroundStyle textForeground;
    public long background = LongUtils.unspecified;
    public long letterSpacing = TextUnits.unspecified;
    public long fontSize = TextUnits.unspecified;
    public FontWeightValue fontWeight;
    public FontStyleHolder fontStyle;
    public FontWeightHolder fontSynthesis;
    public String fontFeatureSettings;
    public ShadowHolder baselineShift;
    public GeometricTransform textGeometricTransform;
    public LocaleHolder textDecoration;
    public TextShadow shadow;

    public SpanStyleHolder(ForegroundStyle textForeground) {
        this.textForeground = textForeground;
    }
}
