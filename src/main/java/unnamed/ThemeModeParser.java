package unnamed;

/** ThemeSetting's fromKey: the setting a stored key names; an unknown or missing key follows the system. */
public final class ThemeModeParser {
    private ThemeModeParser() {}

    public static ThemeSetting parse(String key) {
        for (ThemeSetting setting : ThemeSetting.values()) {
            if (setting.key.equals(key)) {
                return setting;
            }
        }
        return ThemeSetting.SYSTEM;
    }
}
