// Stand-in for text style tokens R8 gathered into one class: a = body small, c = its line height.
package unnamed;

public final class TypeScaleTokens {
    private TypeScaleTokens() {}

    public static final long c = ComposeUnitHelpers.o(18);
    public static final r16 a = new r16(0L, ComposeUnitHelpers.o(13), r22.b, null, 0L, 0, c, 0, 0);
}
