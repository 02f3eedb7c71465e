// Stand-in for Material 3's ColorSchemeKt: a = LocalColorScheme (by default the light scheme),
// e() = lightColorScheme() with the light tokens' main roles.
package unnamed;

public final class ColorSchemeKt {
    private ColorSchemeKt() {}

    public static ColorScheme e() {
        long primary = ColorKt.c(0xFF6750A4L), surface = ColorKt.c(0xFFFEF7FFL), onSurface = ColorKt.c(0xFF1D1B20L);
        // Only 29 colours are passed here (primary through scrim), so surfaceBright and every role
        // after it read 0. Material 3's lightColorScheme sets those roles from its tokens as well.
        return new ColorScheme(primary, ColorKt.c(0xFFFFFFFFL), ColorKt.c(0xFFEADDFFL), ColorKt.c(0xFF21005DL), ColorKt.c(0xFFD0BCFFL),
                ColorKt.c(0xFF625B71L), ColorKt.c(0xFFFFFFFFL), ColorKt.c(0xFFE8DEF8L), ColorKt.c(0xFF1D192BL), ColorKt.c(0xFF7D5260L),
                ColorKt.c(0xFFFFFFFFL), ColorKt.c(0xFFFFD8E4L), ColorKt.c(0xFF31111DL), surface, onSurface, surface, onSurface,
                ColorKt.c(0xFFE7E0ECL), ColorKt.c(0xFF49454FL), primary, ColorKt.c(0xFF322F35L), ColorKt.c(0xFFF5EFF7L),
                ColorKt.c(0xFFB3261EL), ColorKt.c(0xFFFFFFFFL), ColorKt.c(0xFFF9DEDCL), ColorKt.c(0xFF410E0BL), ColorKt.c(0xFF79747EL),
                ColorKt.c(0xFFCAC4D0L), ColorKt.c(0xFF000000L));
    }

    public static final ProvidableCompositionLocal<ColorScheme> a = new ProvidableCompositionLocal<>(ColorSchemeKt::e);

    /** ColorScheme.fromToken under the name DeviceLoginHelper calls. */
    public static long c(ColorScheme scheme, ColorRole role) {
        return colorOf(scheme, role);
    }

    /** ColorScheme.fromToken: the scheme's colour for a key token. */
    public static long colorOf(ColorScheme scheme, ColorRole role) {
        if (role.index >= 0) return role.index < scheme.colors.length ? scheme.colors[role.index] : 0L;
        if (role == ColorRole.Primary) return scheme.primary;
        if (role == ColorRole.Secondary) return scheme.secondary;
        if (role == ColorRole.SecondaryContainer) return scheme.secondaryContainer;
        if (role == ColorRole.OnSurface) return scheme.onSurface;
        if (role == ColorRole.OnSurfaceVariant) return scheme.onSurfaceVariant;
        if (role == ColorRole.OutlineVariant) return scheme.outlineVariant;
        if (role == ColorRole.Scrim) return scheme.scrim;
        return scheme.surfaceContainerHigh;
    }
}
