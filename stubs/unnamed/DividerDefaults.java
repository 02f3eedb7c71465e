// Stand-in for Compose material3's DividerDefaults: the default thickness in dp.
package unnamed;

public final class DividerDefaults {
    public static final float thickness = 1.0f;
}
