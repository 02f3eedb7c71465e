// Stand-in for Compose material3's ProgressIndicatorDefaults (R8's name): a = CircularStrokeWidth (4 dp).
package unnamed;

public final class yj1 {
    public static final float a = 4.0f;
}
