// Stand-in for the theme's typography local (AppThemeKt.LocalThemeTypography, which the theme provides): a;
// its default is the Material token styles.
package unnamed;

public final class ThemeTypographyLocal {
    private ThemeTypographyLocal() {}

    public static final CompositionLocalKey a =
            new CompositionLocalKey(() -> new MaterialTypography(qc.a, qc.a, qc.d, qc.g, qc.e, qc.g, 0));
}
