// Stand-in for Compose material's ContentColorKt: a = LocalContentColor (boxed Color, black by default).
package unnamed;

public final class ContentColorKt {
    private ContentColorKt() {}

    public static final a01 a = new a01(() -> new bv0(jq6.c(0xFF000000L)));
}
