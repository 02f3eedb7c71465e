package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches the system animator duration scale (DelegatedLambda kind 13 registers it, kind 1 here): on
 * a change the theme's scale state gets the new value, 1 when the setting is absent.
 */
public final class SettingsObserver extends ContentObserver {
    public final Context context;
    public final MutableFloatState scale;
    public final int kind;

    public SettingsObserver(Context context, MutableFloatState scale, Handler handler, int kind) {
        super(handler);
        this.context = context;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        scale.h(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
    }
}
