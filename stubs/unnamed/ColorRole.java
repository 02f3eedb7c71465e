// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens.
package unnamed;

public class ColorRole {
    public static final ColorRole Scrim = new ColorRole();
    public static final ColorRole Primary = new ColorRole();
    public static final ColorRole SecondaryContainer = new ColorRole();
    public static final ColorRole OnSurfaceVariant = new ColorRole();
    public static final ColorRole OutlineVariant = new ColorRole();
    public static final ColorRole Secondary = new ColorRole();
    public static final ColorRole OnSurface = new ColorRole();
    public static final ColorRole SurfaceContainerHigh = new ColorRole();
}
