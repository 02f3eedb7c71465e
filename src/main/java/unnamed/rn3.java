package unnamed;

/** Holds the theme's colour local; the theme provides the palette under LocalThemeColors. */
public final class rn3 {
    public static final vo5 a = AppThemeKt.LocalThemeColors;
}
