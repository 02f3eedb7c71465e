// Stand-in for Compose UI platform's LocalUriHandler (opens links from the host context, as CompositionLocalsKt.s) and
// LocalDensity (from the configuration in force).
package unnamed;

import android.content.res.Configuration;

public final class UiLocals {
    public static final CompositionLocalKey localLinkOpener = CompositionLocalsKt.s;
    public static final CompositionLocalKey localDensity = new CompositionLocalKey(() -> {
        Configuration c = (Configuration) Composer.requireCurrent().consume(CompositionLocals.localConfiguration);
        return new ScreenDensity(c.densityDpi / 160f, c.fontScale);
    });

    // localDensity, under SubscriptionMenuKt's name.
    public static final CompositionLocalKey DENSITY = localDensity;
}
