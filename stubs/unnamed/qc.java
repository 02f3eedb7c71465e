// Stand-in for Compose material3's type-scale tokens (R8's name), carried as text styles: a = title large,
// c = headline small, d = body large, e = body medium, f = body small, g = label large, h = body large.
package unnamed;

public final class qc {
    public static final TextStyleValue a = new TextStyleValue(0L, ComposeUnitHelpers.o(22), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(28), 0, 16777049);
    public static final TextStyleValue c = new TextStyleValue(0L, ComposeUnitHelpers.o(24), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(32), 0, 16777049);
    public static final TextStyleValue d = new TextStyleValue(0L, ComposeUnitHelpers.o(16), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(24), 0, 16777049);
    public static final TextStyleValue e = new TextStyleValue(0L, ComposeUnitHelpers.o(14), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(20), 0, 16777049);
    public static final TextStyleValue f = new TextStyleValue(0L, ComposeUnitHelpers.o(12), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(16), 0, 16777049);
    public static final TextStyleValue g = new TextStyleValue(0L, ComposeUnitHelpers.o(14), FontWeightSpec.f, null, 0L, 0, ComposeUnitHelpers.o(20), 0, 16777049);
    public static final TextStyleValue h = new TextStyleValue(0L, ComposeUnitHelpers.o(16), FontWeightSpec.b, null, 0L, 0, ComposeUnitHelpers.o(24), 0, 16777049);
}
