/*
 * Deferred call that holds every argument of a PanelContent composition and, when invoked with a
 * Composer, replays them into PanelContentKt.PanelContent and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PanelContentLambda implements Function2 {
    public final PanelStyle style;
    public final ModalSheetState sheetState;
    public final float firstDimension;
    public final AppScope appScope;
    public final boolean enabled;
    public final long firstColor;
    public final CacheKey cacheKey;
    public final Job job;
    public final Function2 firstSlot;
    public final Clock clock;
    public final long secondColor;
    public final BetaGate betaGate;
    public final float secondDimension;
    public final Function2 secondSlot;
    public final Modifier modifier;

    /**
     * Each argument is stored unchanged, so a later invoke passes exactly these values to
     * PanelContent.
     */
    public PanelContentLambda(Job job, AppScope appScope, Clock clock, BetaGate betaGate, Modifier modifier, ModalSheetState sheetState, float firstDimension, boolean enabled, PanelStyle style, long firstColor, long secondColor, float secondDimension, Function2 firstSlot, Function2 secondSlot, CacheKey cacheKey, int changed) {
        this.job = job;
        this.appScope = appScope;
        this.clock = clock;
        this.betaGate = betaGate;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.firstDimension = firstDimension;
        this.enabled = enabled;
        this.style = style;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.secondDimension = secondDimension;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. A null second argument
        // throws NullPointerException, and another type throws ClassCastException, before
        // PanelContent runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeHelpers.F(71);
        // The Composer and the computed flags follow the fifteen stored values, matching
        // PanelContent's parameter order.
        PanelContentKt.PanelContent(job, appScope, clock, betaGate, modifier, sheetState, firstDimension, enabled, style, firstColor, secondColor, secondDimension, firstSlot, secondSlot, cacheKey, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
