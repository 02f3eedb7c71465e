package unnamed;

/**
 * The app theme's colours local (MyWayColors): the same local as AppColorsLocal.key, which the speed-test screen and
 * the settings screens read, so a palette provided for one is the palette of all; unprovided, the light palette.
 */
public final class ThemeLocals {
    public static final CompositionLocalKey localColors = AppColorsLocal.key;
}
