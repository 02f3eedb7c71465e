package unnamed;

/** The theme setting in force (ThemeStore). */
public final class ThemeState {
    public final ThemeSetting theme;

    public ThemeState(ThemeSetting theme) {
        this.theme = theme;
    }

    /** copy$default as DispatchFunction2's default kind calls it: bit 0 of mask keeps the theme. */
    public static ThemeState copy(ThemeState state, ThemeSetting theme, Object unused, int mask) {
        return new ThemeState((mask & 1) != 0 ? state.theme : theme);
    }
}
