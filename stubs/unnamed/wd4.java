// Stand-in for text style tokens R8 gathered under this name: a = body small, c = its line height.
package unnamed;

public final class wd4 {
    private wd4() {}

    public static final long c = hu8.o(18);
    public static final TextStyleValue a = new TextStyleValue(0L, hu8.o(13), FontWeightSpec.b, null, 0L, 0, c, 0, 0);
}
