// Stand-in for Material 3's ColorSchemeKt (R8's name): a = LocalColorScheme (by default the light scheme),
// e() = lightColorScheme() with the light tokens' main roles.
package unnamed;

public final class jv0 {
    private jv0() {}

    public static ColorScheme e() {
        long primary = jq6.c(0xFF6750A4L), surface = jq6.c(0xFFFEF7FFL), onSurface = jq6.c(0xFF1D1B20L);
        return new ColorScheme(primary, jq6.c(0xFFFFFFFFL), jq6.c(0xFFEADDFFL), jq6.c(0xFF21005DL), jq6.c(0xFFD0BCFFL),
                jq6.c(0xFF625B71L), jq6.c(0xFFFFFFFFL), jq6.c(0xFFE8DEF8L), jq6.c(0xFF1D192BL), jq6.c(0xFF7D5260L),
                jq6.c(0xFFFFFFFFL), jq6.c(0xFFFFD8E4L), jq6.c(0xFF31111DL), surface, onSurface, surface, onSurface,
                jq6.c(0xFFE7E0ECL), jq6.c(0xFF49454FL), primary, jq6.c(0xFF322F35L), jq6.c(0xFFF5EFF7L),
                jq6.c(0xFFB3261EL), jq6.c(0xFFFFFFFFL), jq6.c(0xFFF9DEDCL), jq6.c(0xFF410E0BL), jq6.c(0xFF79747EL),
                jq6.c(0xFFCAC4D0L), jq6.c(0xFF000000L));
    }

    public static final vo5<ColorScheme> a = new vo5<>(jv0::e);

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
