/*
 * Supplier that, when invoked, passes the callback a value chosen by mode and the enabled flag,
 * and always returns Unit.INSTANCE.
 */
package unnamed;

import com.lanbemex.vpn.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainActivityAction implements Supplier {
    public final int mode;
    public final Function1 callback;
    public final boolean enabled;

    public MainActivityAction(Function1 callback, int mode, boolean enabled) {
        this.mode = mode;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override public final Object invoke() {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Function1 callback = this.callback;
        // Modes 0 and 1 and any unlisted mode all pass the negated flag, so enabled true gives
        // false; only modes 2 and 3 map the flag to objects.
        switch (mode) {
            case 0: {
                callback.invoke(!enabled);
                return result;
            }
            case 1: {
                callback.invoke(!enabled);
                return result;
            }
            case 2: {
                int flag = MainActivity.NONE;
                // Enabled picks Screen.Home and disabled picks Screen.RoutingSettings.
                callback.invoke(enabled ? Screen.Home : Screen.RoutingSettings);
                return result;
            }
            case 3: {
                // Enabled picks EnabledChoice.INSTANCE and disabled picks DisabledChoice.INSTANCE.
                Object value = enabled ? EnabledChoice.INSTANCE : DisabledChoice.INSTANCE;
                callback.invoke(value);
                return result;
            }
            default: {
                callback.invoke(!enabled);
                return result;
            }
        }
    }
}
