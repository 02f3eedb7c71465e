// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens.
package unnamed;

public class ColorRole {
    /** The role's place in the scheme's colours (ColorScheme.colors), or -1 for the named roles ColorSchemeKt.colorOf picks. */
    public final int index;

    public ColorRole() {
        this(-1);
    }

    public ColorRole(int index) {
        this.index = index;
    }

    public static final ColorRole Scrim = new ColorRole();
    public static final ColorRole Primary = new ColorRole();
    public static final ColorRole SecondaryContainer = new ColorRole();
    public static final ColorRole OnSurfaceVariant = new ColorRole();
    public static final ColorRole OutlineVariant = new ColorRole();
    public static final ColorRole Secondary = new ColorRole();
    public static final ColorRole OnSurface = new ColorRole();
    public static final ColorRole SurfaceContainerHigh = new ColorRole();
}
