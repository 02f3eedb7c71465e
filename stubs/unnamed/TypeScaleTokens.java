// Stand-in for text style tokens R8 gathered into one class: a = body small, c = its line height.
package unnamed;

public final class TypeScaleTokens {
    private TypeScaleTokens() {}

    public static final long c = ComposeUnitHelpers.o(18);
    public static final TextStyleValue a = new TextStyleValue(0L, ComposeUnitHelpers.o(13), FontWeightSpec.b, null, 0L, 0, c, 0, 0);
}
