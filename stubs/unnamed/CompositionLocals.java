// Stand-in for Compose UI platform's LocalContext, LocalConfiguration and LocalView. The host provides none, so
// the defaults answer from the composer's context; ProvideLanguage provides a localized context and configuration.
package unnamed;

import android.content.Context;
import android.view.View;

public final class CompositionLocals {
    public static final CompositionLocalKey localContext = new CompositionLocalKey(() -> Composer.requireCurrent().context);
    public static final CompositionLocalKey localConfiguration = new CompositionLocalKey(
            () -> ((Context) Composer.requireCurrent().consume(localContext)).getResources().getConfiguration());
    public static final CompositionLocalKey localView = new CompositionLocalKey(() -> new View(Composer.requireCurrent().context));
}
