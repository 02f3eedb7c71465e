package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

/**
 * What the theme's animation watch (DelegatedLambda kind 13) leaves behind: disposing it removes the
 * lifecycle observer and unregisters the settings observer.
 */
public final class EffectCleanup implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final ScaleObserver lifecycleObserver;
    public final Context context;
    public final SettingsObserver settingsObserver;

    public EffectCleanup(LifecycleOwner owner, ScaleObserver lifecycleObserver, Context context, SettingsObserver settingsObserver) {
        this.owner = owner;
        this.lifecycleObserver = lifecycleObserver;
        this.context = context;
        this.settingsObserver = settingsObserver;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(lifecycleObserver);
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }
}
