// Stand-in for text style tokens R8 gathered under this name: c = body medium (subtitles), d = label medium
// (section headings).
package unnamed;

public final class TextStyleTokens {
    private TextStyleTokens() {}

    public static final TextStyleValue c = new TextStyleValue(0L, ComposeUnitHelpers.o(14), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(20), 0, 0);
    public static final TextStyleValue d = new TextStyleValue(0L, ComposeUnitHelpers.o(12), FontWeightSpec.f, null, 0L, 0, ComposeUnitHelpers.o(16), 0, 0);
}
