// Stand-in for Compose material3's ButtonDefaults under its R8 name: a = ContentPadding, d = buttonColors.
package unnamed;

public final class zf0 {
    private zf0() {}

    public static final ez3 a = new ez3(24f, 8f, 24f, 8f);

    public static yf0 d(long container, long content, Composer composer) {
        return new yf0();
    }
}
