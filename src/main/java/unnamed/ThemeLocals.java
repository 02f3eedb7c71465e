package unnamed;

/**
 * The app theme's colours local (MyWayColors). It has no default: the theme provides the palette.
 */
public final class ThemeLocals {
    public static final CompositionLocalKey localColors = new CompositionLocalKey(null);
}
