// Stand-in for the app theme's text styles under their R8 name: a = title, c = headline, e = body,
// f = caption, h = field text (sizes in sp; the styles are carried, not drawn).
package unnamed;

public final class qc {
    private qc() {}

    private static r16 style(int size, int lineHeight, r22 weight) {
        return new r16(0L, hu8.o(size), weight, null, 0L, 0, hu8.o(lineHeight), 0, 0);
    }

    public static final r16 a = style(24, 30, r22.h);
    public static final r16 c = style(20, 26, r22.h);
    public static final r16 e = style(15, 22, r22.f);
    public static final r16 f = style(13, 18, r22.f);
    public static final r16 h = style(16, 22, r22.f);
}
