// Stand-in for Compose material's ContentColorKt (R8's name): a = LocalContentColor (boxed Color, black by default).
package unnamed;

public final class n31 {
    private n31() {}

    public static final a01 a = new a01(() -> new bv0(jq6.c(0xFF000000L)));
}
