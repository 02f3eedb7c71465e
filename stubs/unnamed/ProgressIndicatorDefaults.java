// Stand-in for Compose material3's ProgressIndicatorDefaults: a = CircularStrokeWidth (4 dp).
package unnamed;

public final class ProgressIndicatorDefaults {
    public static final float a = 4.0f;
}
