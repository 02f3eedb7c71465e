// Stand-in for androidx.compose.material3.ColorScheme: the scheme's colours in the constructor's order
// (primary, onPrimary, primaryContainer ... as Material 3 declares them), kept as given, and each role by its name
// (0, unspecified, for a role past the colours given).
package unnamed;

public class ColorScheme {
    public final long[] colors;
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant;

    public ColorScheme(long... colors) {
        this.colors = colors;
        this.primary = at(colors, 0);
        this.onPrimary = at(colors, 1);
        this.primaryContainer = at(colors, 2);
        this.onPrimaryContainer = at(colors, 3);
        this.inversePrimary = at(colors, 4);
        this.secondary = at(colors, 5);
        this.onSecondary = at(colors, 6);
        this.secondaryContainer = at(colors, 7);
        this.onSecondaryContainer = at(colors, 8);
        this.tertiary = at(colors, 9);
        this.onTertiary = at(colors, 10);
        this.tertiaryContainer = at(colors, 11);
        this.onTertiaryContainer = at(colors, 12);
        this.background = at(colors, 13);
        this.onBackground = at(colors, 14);
        this.surface = at(colors, 15);
        this.onSurface = at(colors, 16);
        this.surfaceVariant = at(colors, 17);
        this.onSurfaceVariant = at(colors, 18);
        this.surfaceTint = at(colors, 19);
        this.inverseSurface = at(colors, 20);
        this.inverseOnSurface = at(colors, 21);
        this.error = at(colors, 22);
        this.onError = at(colors, 23);
        this.errorContainer = at(colors, 24);
        this.onErrorContainer = at(colors, 25);
        this.outline = at(colors, 26);
        this.outlineVariant = at(colors, 27);
        this.scrim = at(colors, 28);
        this.surfaceBright = at(colors, 29);
        this.surfaceContainer = at(colors, 30);
        this.surfaceContainerHigh = at(colors, 31);
        this.surfaceContainerHighest = at(colors, 32);
        this.surfaceContainerLow = at(colors, 33);
        this.surfaceContainerLowest = at(colors, 34);
        this.surfaceDim = at(colors, 35);
        this.primaryFixed = at(colors, 36);
        this.primaryFixedDim = at(colors, 37);
        this.onPrimaryFixed = at(colors, 38);
        this.onPrimaryFixedVariant = at(colors, 39);
        this.secondaryFixed = at(colors, 40);
        this.secondaryFixedDim = at(colors, 41);
        this.onSecondaryFixed = at(colors, 42);
        this.onSecondaryFixedVariant = at(colors, 43);
        this.tertiaryFixed = at(colors, 44);
        this.tertiaryFixedDim = at(colors, 45);
        this.onTertiaryFixed = at(colors, 46);
        this.onTertiaryFixedVariant = at(colors, 47);
    }

    /**
     * A position past the end of the array reads as 0 here. Material 3's ColorScheme has no such
     * fallback: its constructor takes each role as a named argument, so every role always holds a
     * colour.
     */
    private static long at(long[] colors, int index) {
        return index < colors.length ? colors[index] : 0L;
    }

    /** The scheme's default RadioButtonColors, built on first use (ColorScheme.defaultRadioButtonColorsCached). */
    public ToggleColors toggleColors;

    /** The component colours built from this scheme, cached (DeviceLoginHelper.resolveColorScheme). */
    public ComponentColors g0;
}
