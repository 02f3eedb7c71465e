// Stand-in for the text style tokens R8 gathered into one class (material3's TypographyTokens): a = title
// large, d = body large, e = body small, g = label large.
package unnamed;

public final class qc {
    private qc() {}

    public static final r16 a = new r16(0L, hu8.o(22), r22.b, null, 0L, 0, hu8.o(28), 0, 0);
    public static final r16 d = new r16(0L, hu8.o(16), r22.b, null, 0L, 0, hu8.o(24), 0, 0);
    public static final r16 e = new r16(0L, hu8.o(12), r22.b, null, 0L, 0, hu8.o(16), 0, 0);
    public static final r16 g = new r16(0L, hu8.o(14), r22.f, null, 0L, 0, hu8.o(20), 0, 0);
}
