package unnamed;

/**
 * The theme the app is set to, by its stored key: dark, light, or the system's (AppThemeKt.ThemedContent
 * reads the system's night mode for it). Companion is Kotlin's companion object; ThemeModeParser.parse is
 * its fromKey.
 */
public enum ThemeSetting {
    DARK("dark"),
    LIGHT("light"),
    SYSTEM("system");

    public static final Companion Companion = new Companion();

    public final String key;

    ThemeSetting(String key) {
        this.key = key;
    }

    public static final class Companion {
        private Companion() {}
    }
}
