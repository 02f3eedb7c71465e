/*
 * Returns the text style for a token from the Typography provided through TextStyleKey in the
 * current composition. textStyle consumes the key from the composer, so it must run during
 * composition. It then maps the token's ordinal to one Typography field: ordinals 0 to 14 pick the
 * base styles and 15 to 29 their emphasized counterparts, in the same order.
 */
package unnamed;

public abstract class ThemeTextStyles {
    /**
     * Composition local carrying the Typography. When no ancestor provides one, its value comes
     * from the default factory built in the static block.
     */
    public static final CompositionLocalKey TextStyleKey;

    static {
        TypographyDefaultLambda defaultFactory = new TypographyDefaultLambda(28);
        TextStyleKey = new CompositionLocalKey(defaultFactory);
    }

    /**
     * Ordinal 4 returns displayMedium and ordinal 19 returns displayMediumEmphasized, fifteen
     * places later. Reordering the TextStyleToken constants would silently remap every style,
     * because the switch depends only on ordinals.
     */
    public static final TextAppearance textStyle(TextStyleToken token, Composer composer) {
        Typography value = (Typography) composer.consume(TextStyleKey);
        switch (token.ordinal()) {
            case 0:
                return value.bodyLarge;
            case 1:
                return value.bodyMedium;
            case 2:
                return value.bodySmall;
            case 3:
                return value.displayLarge;
            case 4:
                return value.displayMedium;
            case 5:
                return value.displaySmall;
            case 6:
                return value.headlineLarge;
            case 7:
                return value.headlineMedium;
            case 8:
                return value.headlineSmall;
            case 9:
                return value.labelLarge;
            case 10:
                return value.labelMedium;
            case 11:
                return value.labelSmall;
            case 12:
                return value.titleLarge;
            case 13:
                return value.titleMedium;
            case 14:
                return value.titleSmall;
            case 15:
                return value.bodyLargeEmphasized;
            case 16:
                return value.bodyMediumEmphasized;
            case 17:
                return value.bodySmallEmphasized;
            case 18:
                return value.displayLargeEmphasized;
            case 19:
                return value.displayMediumEmphasized;
            case 20:
                return value.displaySmallEmphasized;
            case 21:
                return value.headlineLargeEmphasized;
            case 22:
                return value.headlineMediumEmphasized;
            case 23:
                return value.headlineSmallEmphasized;
            case 24:
                return value.labelLargeEmphasized;
            case 25:
                return value.labelMediumEmphasized;
            case 26:
                return value.labelSmallEmphasized;
            case 27:
                return value.titleLargeEmphasized;
            case 28:
                return value.titleMediumEmphasized;
            case 29:
                return value.titleSmallEmphasized;
            // Any ordinal outside 0 to 29 reaches throwNoMatch instead of returning a style.
            default:
                Errors.throwNoMatch();
                return null;
        }
    }
}
