// Stand-in for Compose animation's TwoWayConverter as the merged animation blocks read it: its conversion function;
// LoginPoller's decay animation reads its two directions (toVector: value to vector, fromVector: back).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueConverter {
    public final Consumer convert;
    /** convertToVector, as UiHelpers names it: the same conversion function when built from one. */
    public final Function1 toVector;
    public final Function1 fromVector;

    public ValueConverter(Consumer convert) {
        this.convert = convert;
        this.toVector = convert;
        this.fromVector = null;
    }

    public ValueConverter(Function1 toVector, Function1 fromVector) {
        this.convert = null;
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
