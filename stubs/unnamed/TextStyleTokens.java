// Stand-in for text style tokens R8 gathered under this name: c = body medium (subtitles), d = label medium
// (section headings).
package unnamed;

public final class TextStyleTokens {
    private TextStyleTokens() {}

    public static final r16 c = new r16(0L, hu8.o(14), r22.b, null, 0L, 0, hu8.o(20), 0, 0);
    public static final r16 d = new r16(0L, hu8.o(12), r22.f, null, 0L, 0, hu8.o(16), 0, 0);
}
