/*
 * Draws one of six composables with a stored modifier and cache key when invoke runs, chosen by
 * the stored kind. The first invoke argument is cast to Composer and the second is never read.
 * Each branch passes the same two stored values, the composer and a flag word derived from
 * signature, then returns UnitResult.INSTANCE. All fields are final, so one instance always draws
 * the same composable.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Calls one of several composables, chosen by {@code kind}, with the stored
 * arguments and the given composer.
 */
public final class ComposableBlockInvoker implements SuspendFunction2 {
    /**
     * Branch selector: 0 to 4 each pick a named composable, and every other value, negative ones
     * included, falls to SmallCard; for example kind 9 draws SmallCard.
     */
    public final int kind;
    public final Modifier modifier;
    public final CacheKey cacheKey;
    /**
     * Before every call the low bit is forced on and the result is passed through
     * AppHelpers.spreadBits, so a stored 6 is sent as spreadBits(7) and a stored 7 also as
     * spreadBits(7).
     */
    public final int signature;

    public ComposableBlockInvoker(Modifier modifier, CacheKey cacheKey, int signature, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.cacheKey = cacheKey;
        this.signature = signature;
    }

    /**
     * The composer must arrive as the first argument; anything else fails the Composer cast with
     * ClassCastException before any composable is called.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                ComposeUiHelpers.ShowSearchScreen(
                        this.modifier,
                        this.cacheKey,
                        (Composer)o,
                        AppHelpers.spreadBits(this.signature | 1)
                );
                return UnitResult.INSTANCE;
            case 1:
                ComposeUiHelpers.ShowDialogContent(
                        this.modifier,
                        this.cacheKey,
                        (Composer)o,
                        AppHelpers.spreadBits(this.signature | 1)
                );
                return UnitResult.INSTANCE;
            case 2:
                ContainerComposables.Container(
                        this.modifier,
                        this.cacheKey,
                        (Composer)o,
                        AppHelpers.spreadBits(this.signature | 1)
                );
                return UnitResult.INSTANCE;
            case 3:
                PanelComposables.Panel(
                        this.modifier,
                        this.cacheKey,
                        (Composer)o,
                        AppHelpers.spreadBits(this.signature | 1)
                );
                return UnitResult.INSTANCE;
            case 4:
                CardComposables.LargeCard(
                        this.modifier,
                        this.cacheKey,
                        (Composer)o,
                        AppHelpers.spreadBits(this.signature | 1)
                );
                return UnitResult.INSTANCE;
            default:
                CardComposables.SmallCard(
                        this.modifier,
                        this.cacheKey,
                        (Composer)o,
                        AppHelpers.spreadBits(this.signature | 1)
                );
                return UnitResult.INSTANCE;
        }
    }
}
