// Stand-in for Compose material3's type-scale tokens (R8's name), carried as text styles: a = title large,
// c = headline small, d = body large, e = body medium, f = body small, g = label large, h = body large.
package unnamed;

public final class qc {
    public static final r16 a = new r16(0L, ComposeUnitHelpers.o(22), r22.b, null, 0L, 0, ComposeUnitHelpers.o(28), 0, 16777049);
    public static final r16 c = new r16(0L, ComposeUnitHelpers.o(24), r22.b, null, 0L, 0, ComposeUnitHelpers.o(32), 0, 16777049);
    public static final r16 d = new r16(0L, ComposeUnitHelpers.o(16), r22.b, null, 0L, 0, ComposeUnitHelpers.o(24), 0, 16777049);
    public static final r16 e = new r16(0L, ComposeUnitHelpers.o(14), r22.b, null, 0L, 0, ComposeUnitHelpers.o(20), 0, 16777049);
    public static final r16 f = new r16(0L, ComposeUnitHelpers.o(12), r22.b, null, 0L, 0, ComposeUnitHelpers.o(16), 0, 16777049);
    public static final r16 g = new r16(0L, ComposeUnitHelpers.o(14), r22.f, null, 0L, 0, ComposeUnitHelpers.o(20), 0, 16777049);
    public static final r16 h = new r16(0L, ComposeUnitHelpers.o(16), r22.b, null, 0L, 0, ComposeUnitHelpers.o(24), 0, 16777049);
}
