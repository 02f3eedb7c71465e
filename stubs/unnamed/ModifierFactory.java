// Stand-in for the gesture modifier factory a library composable builds (AppUtils.renderUserState and
// renderDeviceStatus): its key, value, start and stop blocks and its action are carried on a modifier element;
// the stand-in runs no gestures.
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Arrays;

public final class ModifierFactory {
    private ModifierFactory() {}

    public static Modifier build(Object key, Object value, Object onStart, Object onStop, Object action) {
        return Modifier.Companion.element("gestures", Arrays.asList(key, value, onStart, onStop, action));
    }
}
