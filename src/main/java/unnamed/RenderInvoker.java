/*
 * Replays one CardDividerHelpers.b call with stored arguments whenever a composer invokes it. It
 * ignores the passed changed value and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class RenderInvoker implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public RenderInvoker(Modifier modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // changedFlags is ORed with 1 before RecomposeScopeHelpers.F, so 6 becomes 7.
        CardDividerHelpers.b(this.modifier, this.thickness, this.color, (Composer) composer, RecomposeScopeHelpers.F(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
