// Stand-in for Compose material's ContentColorKt (R8's name): a = LocalContentColor (boxed Color, black by default).
package unnamed;

public final class n31 {
    private n31() {}

    public static final DynamicProvidableCompositionLocal a = new DynamicProvidableCompositionLocal(() -> new BoxedColor(ColorKt.c(0xFF000000L)));
}
