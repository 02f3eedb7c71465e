// Stand-in for Material 3's sheet positional threshold lambdas (kind 6: the sheet's threshold, whatever the
// distance between anchors).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PositionalThreshold implements ThresholdFunction {
    public final int kind;
    public final Function0<?> threshold;

    public PositionalThreshold(int kind, Function0<?> threshold) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object totalDistance) {
        return threshold.invoke();
    }
}
