package unnamed;

import android.content.SharedPreferences;

/**
 * The app's theme setting kept in the preferences ("myway.signal.theme") with its state; the default kind of
 * DispatchFunction2 stores a new one. Nothing here builds that kind: the app composes with ThemeSetting.SYSTEM.
 */
public final class ThemeStore {
    public final SharedPreferences preferences;
    public final StateFlowImpl state;

    public ThemeStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.state = new StateFlowImpl(new ThemeState(ThemeModeParser.parse(preferences.getString("myway.signal.theme", null))));
    }
}
