package unnamed;

import android.content.Context;

/**
 * The language locals of the signal and location screens and their string lookup: the palette and
 * the language in force, and text(key, language), the localized string for a key. The key names a
 * string resource ("country.search" is R.string.country_search), read through the composition's
 * context, which ProvideLanguage localizes; a key with no resource shows as itself. The location
 * screens' palette defaults to the theme palette's colours. a, f and e are the short names the signal
 * screens call: the theme's palette local (AppThemeKt.LocalThemeColors), text, and whether animations
 * run (the system's animator scale is not 0).
 */
public final class LocalizedStrings {
    public static final CompositionLocalKey localPalette = new CompositionLocalKey(() -> {
        Palette theme = AppDesignTokens.lightPalette;
        return new SignalPalette(theme.text, theme.mutedText, theme.surfaceVariant, theme.accent, theme.accent, theme.accent, theme.onAccent);
    });
    public static final CompositionLocalKey localLanguage = new CompositionLocalKey(() -> AppLanguage.EN);

    public static String text(String key, AppLanguage language, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        int id = context.getResources().getIdentifier(key.replace('.', '_'), "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    public static final CompositionLocalKey a = AppThemeKt.LocalThemeColors;

    public static String f(String key, AppLanguage language, Composer composer) {
        return text(key, language, composer);
    }

    public static boolean e(Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        return android.provider.Settings.Global.getFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
