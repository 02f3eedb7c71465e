// Stand-in for Compose material's ContentColorKt: a = LocalContentColor (boxed Color, black by default).
package unnamed;

public final class ContentColorKt {
    private ContentColorKt() {}

    public static final DynamicProvidableCompositionLocal a = new DynamicProvidableCompositionLocal(() -> new BoxedColor(ColorKt.c(0xFF000000L)));
}
