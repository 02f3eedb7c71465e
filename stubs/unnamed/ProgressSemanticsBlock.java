// Stand-in for the semantics block of Compose's progress indicator (semantics { progressBarRangeInfo =
// ProgressBarRangeInfo(fraction, 0f..1f) }), as AutotestPhaseContent gives its progress bar: the fraction. The
// stand-in renderer keeps no semantics tree, so applying it sets nothing.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProgressSemanticsBlock implements Function1 {
    public final float fraction;

    public ProgressSemanticsBlock(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
