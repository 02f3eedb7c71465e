// Stand-in for material3's ColorSchemeKt.getValue(ColorSchemeKeyTokens): the colour a role has in the composition's
// colour scheme (LocalColorScheme, ColorSchemeKt.a).
package unnamed;

public final class ColorTokens {
    private ColorTokens() {}

    public static long resolve(ColorRole role, Composer composer) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.a);
        if (role == ColorRole.Primary) return scheme.primary;
        if (role == ColorRole.Secondary) return scheme.secondary;
        if (role == ColorRole.SecondaryContainer) return scheme.secondaryContainer;
        if (role == ColorRole.OnSurface) return scheme.onSurface;
        if (role == ColorRole.OnSurfaceVariant) return scheme.onSurfaceVariant;
        if (role == ColorRole.OutlineVariant) return scheme.outlineVariant;
        if (role == ColorRole.Scrim) return scheme.scrim;
        // Any role not matched above gets surfaceContainerHigh here. Material 3 maps every token
        // to its own colour.
        return scheme.surfaceContainerHigh;
    }
}
